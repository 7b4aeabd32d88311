package tls.keyexchange;

import crypto.Certificate;

/**
 * A peer's certificate chain, end-entity certificate first.
 */
public final class CertificateChain {
    private final Certificate[] chain;

    public CertificateChain(Certificate[] chain) {
        this.chain = chain;
    }

    public final Certificate get(int index) {
        return chain[index];
    }
}
