package app.coroutine.state;

public interface StateMarker extends Marker {
    /**
     * Completes with {@code result} for the given clause. Returns false when already completed.
     */
    boolean mark(Object clause, Object result);
}
