/*
 * Marks a ProtocolContextImpl as a HandshakeContext, passing provider and version straight
 * through.
 */
package tls.keyexchange;

import provider.CryptoProvider;

public final class HandshakeContextImpl extends ProtocolContextImpl implements HandshakeContext {

    public HandshakeContextImpl(CryptoProvider crypto, ProtocolVersion negotiatedVersion) {
        super(crypto, negotiatedVersion);
    }

}
