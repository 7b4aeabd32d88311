package audiosink;

import app.httpcache.ProtocolConstants;

import engine.PlayerInternal;

/**
 * Hears about the audio sink of one player; its target is that player's internal side, which the
 * releases of the sink's audio tracks are reported to.
 */
public final class AudioSinkListener extends ProtocolConstants.Reference {
    public AudioSinkListener(PlayerInternal player) {
        super(player);
    }
}
