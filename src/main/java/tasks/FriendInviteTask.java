package tasks;

/**
 * The listener a player gives its audio renderer; events reach session's dispatcher.
 */
public final class FriendInviteTask {
    public final PlayerSession session;

    public FriendInviteTask(PlayerSession session) {
        this.session = session;
    }
}
