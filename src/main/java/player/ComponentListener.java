package player;

/**
 * The player's listener for its components, such as audio focus.
 */
public final class ComponentListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
