package engine;

/**
 * The playback side of a player; timedOut is set once a release has waited too long.
 */
public final class PlayerInternal {
    public final PlayerCore player;
    public boolean timedOut;

    public PlayerInternal(PlayerCore player) {
        this.player = player;
    }
}
