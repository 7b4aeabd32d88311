package app.stream.codec;

import java.math.BigInteger;

/**
 * An SRP group: the modulus N and generator g.
 */
public final class GroupParameters {
    public final BigInteger modulus;
    public final BigInteger generator;

    public GroupParameters(BigInteger modulus, BigInteger generator) {
        this.modulus = modulus;
        this.generator = generator;
    }
}
