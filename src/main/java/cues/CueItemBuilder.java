/*
 * The caller sets the public fields directly, then build() passes them to CueItem alongside fixed
 * values.
 */
package cues;

import android.graphics.Color;

/**
 * Collects a text cue's text and layout; build() leaves every other property unset.
 */
public final class CueItemBuilder {
    /**
     * Has no default and stays null unless set.
     */
    public CharSequence text;
    public float line = -Float.MAX_VALUE;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -Float.MAX_VALUE;
    public float size = -Float.MAX_VALUE;
    public float textSize = -Float.MAX_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;

    public CueItem build() {
        // Alignments and bitmap are null, positionAnchor and bitmapHeight get the unset markers,
        // windowColorSet is false with black, and shear is 0.
        return new CueItem(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE,
                textSizeType, textSize, size, -Float.MAX_VALUE, false, Color.BLACK, verticalType, 0.0f);
    }
}
