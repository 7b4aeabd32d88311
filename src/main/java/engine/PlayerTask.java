package engine;

/**
 * Runs on the player's handler; kind 2 records the configuration of a released audio track.
 */
public final class PlayerTask implements Runnable {
    public final PlayerCore player;
    public final AudioTrackConfig trackConfig;
    public final int kind;

    public PlayerTask(PlayerCore player, AudioTrackConfig trackConfig, int kind) {
        this.player = player;
        this.trackConfig = trackConfig;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.releasedTrack = trackConfig;
    }
}
