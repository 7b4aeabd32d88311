/*
 * Holds two BigInteger values and an int bit length in public final fields, each set once by the
 * constructor and never changed afterwards.
 */
package app.stream.codec;

import java.math.BigInteger;

public final class KeyParams {

    public final BigInteger prime;
    public final BigInteger generator;
    public final int bitLength;

    // The second argument is not stored.
    public KeyParams(BigInteger prime, BigInteger safePrime, BigInteger generator, int bitLength) {
        this.prime = prime;
        this.generator = generator;
        this.bitLength = bitLength;
    }

}
