package audio;

import engine.AudioTrackConfig;

/**
 * The configuration an AudioTrack was built with.
 */
public final class TrackConfig extends AudioTrackConfig {
    public TrackConfig(int encoding, int sampleRate, int channelConfig, int bufferSize) {
        super(encoding, sampleRate, channelConfig, bufferSize);
    }
}
