package crypto;

import app.stream.codec.KeyParams;

import keys.Secret;

import numbers.BigIntegerUtil;

import provider.CryptoProvider;

import java.math.BigInteger;

/**
 * One side of a Diffie-Hellman agreement over BigInteger: a fresh private x, the public value
 * g^x mod p, and the secret peer^x mod p.
 */
public final class Agreement {
    private final CryptoProvider crypto;
    private final KeyParams group;
    private final BigInteger privateValue;
    private BigInteger peerValue;

    public Agreement(CryptoProvider crypto, KeyParams group) {
        this.crypto = crypto;
        this.group = group;
        // x has the group's private length in bits, or one bit less than p, top bit set.
        int bits = group.bitLength > 0 ? group.bitLength : group.prime.bitLength() - 1;
        this.privateValue = new BigInteger(bits - 1, crypto.random).setBit(bits - 1);
    }

    public final byte[] getPublicValue() {
        return BigIntegerUtil.toUnsignedBytes(group.generator.modPow(privateValue, group.prime));
    }

    public final void receivePeerValue(byte[] value) {
        this.peerValue = new BigInteger(1, value);
    }

    // Leading zero bytes of the secret are dropped, as TLS does for DH before 1.3.
    public final Secret calculateSecret() {
        return new DataSecret(crypto, BigIntegerUtil.toUnsignedBytes(peerValue.modPow(privateValue, group.prime)));
    }
}
