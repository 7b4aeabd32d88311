package app.webview;

import org.jetbrains.annotations.NotNull;

import brilalio.PageFinishedListener;

/**
 * MraidBridge interface
 * Main interface for MRAID bridge implementations
 */
public interface MraidBridge {
    /**
     * Set the MRAID delegate for handling commands
     * @param mraidDelegate The MraidCommandHandler implementation
     */
    void setMraidDelegate(MraidCommandHandler mraidDelegate);

    /**
     * Set the WebView observer
     * @param webViewObserver The PageFinishedListener implementation
     */
    void setWebViewObserver(PageFinishedListener webViewObserver);

    /**
     * Set the error handler
     * @param errorHandler The RenderErrorHandler implementation
     */
    void setErrorHandler(@NotNull RenderErrorHandler errorHandler);

    /**
     * Notify property changes
     */
    void notifyPropertiesChange(boolean isCT);

    /**
     * The interface fixes only the order of the four strings, so callers and implementations must
     * agree on what each holds.
     */
    void setConsentStatus(boolean granted, String first, String second, String third, String fourth);

    void setAdVisibility(boolean armed);
}
