package player;

/**
 * The player's listener for its components, such as audio focus.
 */
public final class FriendInviteTask {
    public final PlayerImpl player;

    public FriendInviteTask(PlayerImpl player) {
        this.player = player;
    }
}
