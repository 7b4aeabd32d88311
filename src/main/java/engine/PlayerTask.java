package engine;

/**
 * Runs on the player's handler; kind 2 records the configuration of a released audio track.
 */
public final class PlayerTask implements Runnable {
    public final PlayerCore player;
    public final PlaybackUpdate update;
    public final int kind;

    public PlayerTask(PlayerCore player, PlaybackUpdate update, int kind) {
        this.player = player;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.releasedTrack = update;
    }
}
