package tls.keyexchange;

/**
 * A TLS protocol version, major 3 with minor 1 to 4 for TLS 1.0 to 1.3.
 */
public final class ProtocolVersion {
    public static final ProtocolVersion TLSv12 = new ProtocolVersion(3, 3);
    public static final ProtocolVersion TLSv13 = new ProtocolVersion(3, 4);
    public final int major;
    public final int minor;

    public ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    // Only versions with the same major number are ordered.
    public final boolean isEarlierThan(ProtocolVersion other) {
        return this.major == other.major && this.minor < other.minor;
    }
}
