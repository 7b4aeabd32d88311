/*
 * Holds a source's TrackGroups, set once at construction and returned unchanged by getTrackGroups.
 */
package source;

import tracks.TrackGroups;

/**
 * The tracks a source offers, grouped.
 */
public final class SourceTracks {
    private final TrackGroups trackGroups;

    public SourceTracks(TrackGroups trackGroups) {
        this.trackGroups = trackGroups;
    }

    public TrackGroups getTrackGroups() {
        return trackGroups;
    }
}
