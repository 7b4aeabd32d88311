package tls.keyexchange;

/**
 * A TLS protocol version, major 3 with minor 1 to 4 for TLS 1.0 to 1.3.
 */
public final class CacheControl {
    public static final CacheControl TLSv12 = new CacheControl(3, 3);
    public static final CacheControl TLSv13 = new CacheControl(3, 4);
    public final int major;
    public final int minor;

    public CacheControl(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    // Only versions with the same major number are ordered.
    public final boolean isEarlierThan(CacheControl other) {
        return this.major == other.major && this.minor < other.minor;
    }
}
