package brilalio;

/**
 * Options for showing a page: whether it opens by itself, and what it carries (may be null).
 */
public final class Params {
    public final boolean autoOpen;
    public final Object extra;

    public Params(boolean autoOpen, Object extra) {
        this.autoOpen = autoOpen;
        this.extra = extra;
    }
}
