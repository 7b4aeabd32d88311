/*
 * An immutable pair of an integer position and a float fraction.
 */
package layout;

public final class LayoutEntry {
    public final int position;
    public final float fraction;

    public LayoutEntry(int position, float fraction) {
        this.position = position;
        this.fraction = fraction;
    }
}
