package srp;

import crypto.HashFunction;

import numbers.BigIntegerUtil;

import java.math.BigInteger;

/**
 * SRP-6a arithmetic (RFC 5054).
 */
public final class SrpMath {
    public static final BigInteger ZERO = BigInteger.ZERO;

    // H(PAD(n1) | PAD(n2)): both values left-padded with zeros to the byte length of modulus.
    public static BigInteger hashPadded(HashFunction digest, BigInteger modulus, BigInteger n1, BigInteger n2) {
        int length = (modulus.bitLength() + 7) / 8;
        digest.update(BigIntegerUtil.toUnsignedBytes(length, n1), 0, length);
        digest.update(BigIntegerUtil.toUnsignedBytes(length, n2), 0, length);
        return new BigInteger(1, digest.calculateHash());
    }
}
