package crypto;

import tls.keyexchange.CredentialSource;
import tls.keyexchange.IOz;

import java.security.PrivateKey;

/**
 * Signer credentials: the private key, and the signature-and-hash pair it signs with from TLS 1.2
 * on.
 */
public final class Credentials implements CredentialSource {
    public final PrivateKey privateKey;
    public final IOz algorithm;

    public Credentials(PrivateKey privateKey, IOz algorithm) {
        this.privateKey = privateKey;
        this.algorithm = algorithm;
    }
}
