package video;

/**
 * The output side of a video renderer: dropping a frame and rendering to the surface.
 */
public interface VideoOutput {
    /** Drops one decoded frame without rendering it. */
    void dropFrame();

    /** Reports a frame rendered to the display surface. */
    void onFrameRendered();
}
