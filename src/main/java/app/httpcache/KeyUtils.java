/*
 * Gives a public key's algorithm name, such as "RSA" or "EC".
 */
package app.httpcache;

import java.security.PublicKey;

public final class KeyUtils {

    public static String algorithmOf(PublicKey publicKey) {
        return publicKey.getAlgorithm();
    }
}
