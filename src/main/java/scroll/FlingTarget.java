package scroll;

/**
 * A view that scrolls by motion deltas, as a differential fling drives it.
 */
public interface FlingTarget {
    void stopFling();

    /**
     * Returns whether the delta was taken, even if it moved the view by less than a pixel.
     */
    boolean scrollByDelta(float pixels);

    /** Pixels to scroll per unit of motion. */
    float getScrollFactor();
}
