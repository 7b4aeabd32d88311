package app.webview;

/**
 * CloseCallback interface
 * Handles close events
 */
public interface CloseCallback {
    /**
     * Handle close event
     */
    void close();
}
