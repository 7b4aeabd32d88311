package source;

/**
 * One entry of a media source with its content.
 */
public final class SourceEntry {
    public final Object content;

    public SourceEntry(Object content) {
        this.content = content;
    }
}
