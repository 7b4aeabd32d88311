/*
 * Holds an alias with its private key and certificate chain in final fields; the chain array is
 * stored as passed, without being copied.
 */
package app.httpcache;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class KeyEntry {
    public final String alias;
    public final X509Certificate[] certificateChain;
    public final PrivateKey privateKey;

    public KeyEntry(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) {
        this.alias = alias;
        this.privateKey = privateKey;
        this.certificateChain = certificateChain;
    }
}
