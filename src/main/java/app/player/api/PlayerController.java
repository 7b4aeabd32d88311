/*
 * Player contract covering playback control, seeking and release. It also reports state, position,
 * duration and buffering, and accepts a Recorder listener, renderer, volume and subtitle sink.
 */
package app.player.api;

public interface PlayerController {
    void stop();

    void reset();

    boolean isReady();

    boolean isPlaying();

    void start();

    void release();

    void seekTo(long position);

    void setListener(Recorder listener);

    void notifyError(boolean fatal, String message);

    boolean applyVolume(float volume);

    boolean setRenderer(com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or renderers);

    int getBufferedPercent();

    long getDuration();

    void pauseInternal();

    boolean isMuted();

    long getPosition();

    void flush();

    int getState();

    PlayerView getView();

    long getBufferedPosition();

    subtitle.SubtitleSink getSubtitleSink();
}
