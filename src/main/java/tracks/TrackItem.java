package tracks;

/**
 * One track group with the data it carries.
 */
public final class TrackItem {
    public final Object data;

    public TrackItem(Object data) {
        this.data = data;
    }
}
