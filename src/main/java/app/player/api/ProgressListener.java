/*
 * Listener with a start notification followed by progress reports that carry a total count.
 */
package app.player.api;

public interface ProgressListener {
    void onStart();

    void onProgress(int totalcount, int progress);
}
