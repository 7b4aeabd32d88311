/*
 * Holds the placement values of one named region, all fixed at construction; the one-argument
 * constructor passes through to the full one with every placement field unset.
 */
package timedtext;

/**
 * Where a region's cues are placed. Unset floats are -Float.MAX_VALUE and unset ints
 * Integer.MIN_VALUE.
 */
public final class CueRegion {
    public final String id;
    public final float position;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float width;
    public final float height;
    public final int textSizeType;
    public final float textSize;
    /**
     * TimedTextNode.applyStyle adds a horizontal-in-vertical span for textCombine only when this
     * differs from Integer.MIN_VALUE, so regions built from an id alone never get one.
     */
    public final int verticalType;

    /** A region with only an id and no placement. */
    public CueRegion(String id) {
        this(id, -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE,
                -Float.MAX_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE);
    }

    public CueRegion(String id, float position, float line, int lineType, int lineAnchor, float width, float height,
            int textSizeType, float textSize, int verticalType) {
        this.id = id;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.width = width;
        this.height = height;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
    }
}
