package tls.keyexchange;

/**
 * What the handshake has settled so far.
 */
public final class SessionParameters {
    public ProtocolVersion negotiatedVersion;
}
