package crypto;

import java.security.cert.X509Certificate;

/**
 * A peer's X.509 certificate; its public key checks the peer's signatures.
 */
public final class Certificate {
    public final X509Certificate x509;

    public Certificate(X509Certificate x509) {
        this.x509 = x509;
    }
}
