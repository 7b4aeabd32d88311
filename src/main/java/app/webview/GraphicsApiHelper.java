/*
 * Static one-call wrappers around Android graphics, window insets, audio attributes and WebView
 * APIs. Together they cover offscreen GPU rendering: an ImageReader backed by GPU buffers, a
 * HardwareRenderer with a positioned RenderNode, frame requests that wait for presentation, and a
 * HardwareBuffer wrapped as a Bitmap and drawn on a RecordingCanvas. Each method passes its
 * arguments straight to one platform call and adds no state.
 */
package app.webview;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.AudioAttributes;
import android.media.ImageReader;
import android.view.WindowInsets;
import android.webkit.WebView;

public abstract class GraphicsApiHelper {

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static ImageReader newImageReader(int width, int height) {
        // Creates a single-image RGBA_8888 reader whose buffers the GPU can both render into and
        // sample. With maxImages at 1, an acquired image must be closed before the next one can be
        // acquired.
        return ImageReader.newInstance(
                width,
                height,
                PixelFormat.RGBA_8888,                  // format
                1,                              // maxImages
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT  // usage flags
        );
    }
    /**
     * With wait-for-present set, syncAndDraw on this request blocks until the frame has been
     * presented.
     */
    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static void setRenderNodePosition(RenderNode renderNode, int width, int height) {
        // The bounds start at the origin, so the node covers exactly width by height pixels.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void noOpHook() {
    }

    public static Bitmap wrapHardwareBuffer(HardwareBuffer hwBuffer) {
        // A null color space makes the platform treat the buffer as sRGB.
        return Bitmap.wrapHardwareBuffer(hwBuffer, null);
    }

    public static void drawBitmap(RecordingCanvas hwCanvas, Bitmap bitmap) {
        // Draws at the canvas origin without a Paint, so the bitmap is copied unscaled and
        // unfiltered.
        hwCanvas.drawBitmap(bitmap, 0, 0, null);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int flags) {
        builder.setAllowedCapturePolicy(flags);
    }

    public static void noOpVoid() {
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null unregisters any render-process client set on this WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }
}
