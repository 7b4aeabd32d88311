package app.httpcache;

import java.security.KeyStore;
import java.security.cert.X509Certificate;

public final class TrustPriority implements Comparable {
    /**
     * Sentinel with priority 5, maxVersion Integer.MAX_VALUE, minVersion -1 and no alias, key
     * store or certificates.
     */
    public static final TrustPriority LOWEST = new TrustPriority(5, 0x7FFFFFFF, -1, null, null, null);
    public final X509Certificate[] certificates;
    public final String alias;
    public final KeyStore keyStore;
    public final int priority;
    public final int maxVersion;
    public final int minVersion;

    public TrustPriority(int priority, int maxVersion, int minVersion, String alias, KeyStore keyStore, X509Certificate[] certificates) {
        this.priority = priority;
        this.maxVersion = maxVersion;
        this.minVersion = minVersion;
        this.alias = alias;
        this.keyStore = keyStore;
        this.certificates = certificates;
    }

    @Override
    public final int compareTo(Object other) {
        return this.compareWith(((TrustPriority)other));
    }

    // Orders by whether the priority ranks below 3, then by maxVersion, then by priority.
    public final int compareWith(TrustPriority other) {
        // The arguments are swapped on purpose: an entry whose Ints.compare result against 3 is negative
        // sorts before one whose result is not. Ties then go by smaller maxVersion first.
        boolean otherBelow = androidx.fragment.app.Ints.compare(other.priority, 3) < 0;
        int compare = Boolean.compare(otherBelow, androidx.fragment.app.Ints.compare(this.priority, 3) < 0);
        if (compare == 0) {
            compare = Integer.compare(this.maxVersion, other.maxVersion);
            if (compare == 0) {
                compare = androidx.fragment.app.Ints.compare(this.priority, other.priority);
            }
        }
        return compare;
    }
}
