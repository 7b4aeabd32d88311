package provider;

import androidx.work.BillingRetryOrDhConfig;

import crypto.DhDomain;
import crypto.Digest;
import crypto.ProviderHelper;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * The cryptography a TLS connection uses: JCA objects from helper, randomness from random.
 */
public final class CryptoProvider {
    private static final String[] HASHES = {null, "MD5", "SHA-1", "SHA-224", "SHA-256", "SHA-384", "SHA-512"};
    public final ProviderHelper helper;
    public final SecureRandom random;

    public CryptoProvider(ProviderHelper helper, SecureRandom random) {
        this.helper = helper;
        this.random = random;
    }

    public final DhDomain createDomain(BillingRetryOrDhConfig config) {
        return new DhDomain(this, config.group);
    }

    // Hashes numbered as TLS does: 1 MD5, 2 SHA-1, 3 SHA-224, 4 SHA-256, 5 SHA-384, 6 SHA-512.
    public final Digest createDigest(int algorithm) {
        try {
            return new Digest(helper.createMessageDigest(HASHES[algorithm]));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
