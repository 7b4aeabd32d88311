package crypto;

import tls.keyexchange.CredentialSource;
import tls.keyexchange.SignatureAndHashAlgorithm;

import java.security.PrivateKey;

/**
 * Signer credentials: the private key, and the signature-and-hash pair it signs with from TLS 1.2
 * on.
 */
public final class Credentials implements CredentialSource {
    public final PrivateKey privateKey;
    public final SignatureAndHashAlgorithm algorithm;

    public Credentials(PrivateKey privateKey, SignatureAndHashAlgorithm algorithm) {
        this.privateKey = privateKey;
        this.algorithm = algorithm;
    }
}
