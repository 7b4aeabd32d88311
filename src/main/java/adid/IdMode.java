package adid;

/**
 * How the advertising id may be used.
 */
public enum IdMode {
    ALLOW_ID,
    DISABLE_ID,
    LEGACY
}
