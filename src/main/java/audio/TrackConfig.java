package audio;

import engine.PlaybackUpdate;

/**
 * The configuration an AudioTrack was built with.
 */
public final class TrackConfig extends PlaybackUpdate {
    public TrackConfig(int encoding, int sampleRate, int channelConfig, int bufferSize) {
        super(encoding, sampleRate, channelConfig, bufferSize);
    }
}
