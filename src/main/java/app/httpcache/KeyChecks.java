package app.httpcache;

import java.security.PublicKey;

public final class KeyChecks {

    /**
     * keyUsage are the certificate's key usage bits; null (no extension) allows every use,
     * otherwise bit usage must be set. constraints, when given, must permit the key for that use.
     */
    public static boolean isUsable(PublicKey publicKey, boolean[] keyUsage, int usage, KeyConstraints constraints) {
        if (keyUsage != null && (keyUsage.length <= usage || !keyUsage[usage])) {
            return false;
        }
        return constraints == null || constraints.permits(usage, publicKey);
    }
}
