package playback;

import metadata.StreamHeaders;

import seekmap.SeekMap;

/**
 * A progressively loaded media period. Once its seek map is known it reports the duration,
 * seekability and live flag to its listener, or finishes preparing.
 */
public final class MediaPeriod {
    /** Hears about the period's source info and its preparation. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);

        void onPrepared(MediaPeriod period);
    }

    public final Listener listener;
    /** Headers of a stream read from a live server; such a stream cannot be seeked. */
    public StreamHeaders streamHeaders;
    public SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean live;
    public boolean lengthKnown;
    public int dataType = 1;
    public boolean prepared;

    public MediaPeriod(Listener listener) {
        this.listener = listener;
    }

    /** Prepared once the seek map is known. */
    public void maybeFinishPrepare() {
        if (prepared || seekMap == null) {
            return;
        }
        prepared = true;
        listener.onPrepared(this);
    }
}
