/*
 * Holds the crypto provider and a SessionParameters per context; the constructor seeds the
 * negotiated version, which ProtocolUtil reads to decide whether signatures carry algorithm pairs.
 */
package tls.keyexchange;

import provider.CryptoProvider;

public class ProtocolContextImpl implements ProtocolContext {
    public final CryptoProvider crypto;
    private final SessionParameters sessionParameters = new SessionParameters();

    public ProtocolContextImpl(CryptoProvider crypto, ProtocolVersion negotiatedVersion) {
        this.crypto = crypto;
        this.sessionParameters.negotiatedVersion = negotiatedVersion;
    }

    public final SessionParameters getSessionParameters() {
        return sessionParameters;
    }
}
