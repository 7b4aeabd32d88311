package captions;

/**
 * Keys of a stored span Bundle: its range, flags, type (1 annotation, 2 emphasis, 3 horizontal in
 * vertical) and the type's parameters.
 */
public final class CaptionSpanKeys {
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PARAMS = "params";

    private CaptionSpanKeys() {
    }
}
