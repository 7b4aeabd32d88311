package media;

import java.util.List;

/**
 * The frames decoded from one metadata tag, in tag order.
 */
public final class TagMetadata {
    public final List<Object> entries;

    public TagMetadata(List<Object> entries) {
        this.entries = entries;
    }
}
