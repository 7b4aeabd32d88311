package base;

import crypto.Credentials;

import keys.Secret;

import tls.keyexchange.CredentialSource;
import tls.keyexchange.CertificateChain;
import tls.keyexchange.MessageInputStream;
import tls.keyexchange.OutputBuffer;
import tls.keyexchange.ProtocolContext;

import java.io.IOException;

/**
 * One key exchange of a TLS handshake. keyExchange is the algorithm number (17 and 19 DHE, 21
 * SRP); context must be set before messages are built or parsed.
 */
public abstract class AbstractKeyExchange {
    public final int keyExchange;
    public ProtocolContext context;

    protected AbstractKeyExchange(int keyExchange) {
        this.keyExchange = keyExchange;
    }

    public abstract boolean isAvailable();

    // The premaster secret, once both sides' values are known.
    public abstract Secret buildKeyExchangeMessage() throws IOException;

    // The server's key exchange message.
    public abstract byte[] serializeKeyExchange();

    public abstract void parseKeyExchange(MessageInputStream input) throws IOException;

    // The client's key exchange message.
    public abstract void writeTo(OutputBuffer out);

    public abstract void readPublicKey(MessageInputStream input);

    // The certificate types a certificate request offers; none unless a subclass has them.
    public short[] getSignatureAlgorithms() {
        return null;
    }

    public abstract void receiveCertificate(CertificateChain chain);

    public abstract void processCertificateRequest(Credentials credentials);

    public abstract void validateState();

    public abstract void receiveClientCertificate(CredentialSource credentials);
}
