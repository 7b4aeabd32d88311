package engine;

import android.os.Handler;

import tasks.FriendInviteTask;

/**
 * A player as its components see it: the handler its events run on, its analytics, and the
 * configuration of the last audio track released.
 */
public final class PlayerCore {
    public final Handler handler;
    public final FriendInviteTask friendInviteTask;
    public PlaybackUpdate releasedTrack;

    public PlayerCore(Handler handler, FriendInviteTask friendInviteTask) {
        this.handler = handler;
        this.friendInviteTask = friendInviteTask;
    }
}
