package tracks;

import java.util.List;

/**
 * The track groups of a source, in order.
 */
public final class TrackGroups {
    public final List<TrackItem> items;

    public TrackGroups(List<TrackItem> items) {
        this.items = items;
    }
}
