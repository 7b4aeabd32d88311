package source;

import tracks.TrackGroups;

/**
 * The tracks a source offers, grouped.
 */
public final class FriendInviteTask {
    private final TrackGroups trackGroups;

    public FriendInviteTask(TrackGroups trackGroups) {
        this.trackGroups = trackGroups;
    }

    public TrackGroups getTrackGroups() {
        return trackGroups;
    }
}
