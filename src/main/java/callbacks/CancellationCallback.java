package callbacks;

/**
 * Told the cause when the value it was resumed with is dropped by a cancellation.
 */
public interface CancellationCallback {
    void onCancellation(Throwable cause);
}
