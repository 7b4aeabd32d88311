package tls.keyexchange;

/**
 * A signature-and-hash algorithm pair as sent on the wire, hash byte first: hash 1 to 6 is MD5,
 * SHA-1, SHA-224, SHA-256, SHA-384, SHA-512; signature 1 to 3 is RSA, DSA, ECDSA. So (4, 1) is
 * SHA256withRSA.
 */
public final class SignatureAndHashAlgorithm {
    private static final String[] HASHES = {null, "MD5", "SHA1", "SHA224", "SHA256", "SHA384", "SHA512"};
    private static final String[] SIGNATURES = {null, "RSA", "DSA", "ECDSA"};
    public final short hash;
    public final short signature;

    public SignatureAndHashAlgorithm(short hash, short signature) {
        this.hash = hash;
        this.signature = signature;
    }

    // The JCA signature name, or null for a pair outside the tables.
    public final String jcaName() {
        if (hash < 1 || hash >= HASHES.length || signature < 1 || signature >= SIGNATURES.length) {
            return null;
        }
        return HASHES[hash] + "with" + SIGNATURES[signature];
    }
}
