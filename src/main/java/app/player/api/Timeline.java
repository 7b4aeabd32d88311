/*
 * Navigation contract: rewind, fast-forward, skip to next, and set or clear a start–end range.
 */
package app.player.api;

public interface Timeline {
    void rewind();

    void fastForward();

    void skipNext();

    void setRange(long start, long end);

    void clearRange();
}
