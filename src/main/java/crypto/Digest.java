/*
 * Adapts a JCA MessageDigest to HashFunction, passing updates straight through.
 */
package crypto;

import java.security.MessageDigest;

/**
 * A hash function backed by a JCA MessageDigest.
 */
public final class Digest implements HashFunction {
    private final MessageDigest digest;

    public Digest(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final void update(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    @Override
    public final byte[] calculateHash() {
        // digest() also resets the MessageDigest, so the next hash starts from empty input.
        return digest.digest();
    }
}
