/*
 * Matches a public key first by algorithm name, ignoring case, and otherwise by key class. Either
 * kind of match passes the key, its usage flags, the stored required usage and the constraints to
 * KeyChecks.isUsable, which gives the final answer.
 */
package app.httpcache;

import java.security.PublicKey;

public final class PublicKeyMatcher implements KeyUsageMatcher {
    public final String algorithm;
    public final Class keyClass;
    public final int requiredUsage;

    public PublicKeyMatcher(String algorithm, int usage, Class keyType) {
        this.algorithm = algorithm;
        this.keyClass = keyType;
        this.requiredUsage = usage;
    }

    @Override
    public final boolean matches(PublicKey publicKey, boolean[] keyUsage, KeyConstraints constraints) {
        String expected = this.algorithm;
        // A null algorithm or a name mismatch falls through to the class test rather than failing.
        if(expected != null && expected.equalsIgnoreCase(KeyUtils.algorithmOf(publicKey))) {
            return KeyChecks.isUsable(publicKey, keyUsage, this.requiredUsage, constraints);
        }
        Class type = this.keyClass;
        // A null keyClass, or a key that is not an instance of it, yields false without any usage
        // check.
        return (type == null || !type.isInstance(publicKey)) ? false : KeyChecks.isUsable(publicKey, keyUsage, this.requiredUsage, constraints);
    }
}
