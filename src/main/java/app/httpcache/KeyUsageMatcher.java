/*
 * Decides whether a public key and its key-usage flags fit given constraints.
 */
package app.httpcache;

import java.security.PublicKey;

public interface KeyUsageMatcher {
    public abstract boolean matches(PublicKey publicKey, boolean[] keyUsage, KeyConstraints constraints);
}
