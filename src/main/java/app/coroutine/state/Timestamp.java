/*
 * Immutable holder for one long value, set at construction.
 */
package app.coroutine.state;

public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
