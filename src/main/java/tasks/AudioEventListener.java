package tasks;

/**
 * The listener a player gives its audio renderer; events reach session's dispatcher.
 */
public final class AudioEventListener {
    public final PlayerSession session;

    public AudioEventListener(PlayerSession session) {
        this.session = session;
    }
}
