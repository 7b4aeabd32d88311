package app.webview;

/**
 * OrientationSetter interface
 * Handles orientation changes
 */
public interface OrientationSetter {
    /**
     * Set the orientation
     * @param orientation The orientation value
     */
    void setOrientation(int orientation);
}
