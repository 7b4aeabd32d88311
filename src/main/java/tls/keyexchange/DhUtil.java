package tls.keyexchange;

import androidx.work.BillingRetryOrDhConfig;

import app.stream.codec.KeyParams;

import numbers.BigIntegerUtil;

import java.io.InputStream;
import java.math.BigInteger;

/**
 * Diffie-Hellman parameters on the wire: the prime, then the generator, each a uint16-length
 * unsigned big-endian vector.
 */
public final class DhUtil {

    public static void writeConfig(BillingRetryOrDhConfig config, OutputBuffer out) {
        ProtocolUtil.writeOpaque(BigIntegerUtil.toUnsignedBytes(config.group.prime), out);
        ProtocolUtil.writeOpaque(BigIntegerUtil.toUnsignedBytes(config.group.generator), out);
    }

    public static BillingRetryOrDhConfig readConfig(ProtocolContext context, InputStream input) {
        BigInteger prime = new BigInteger(1, ProtocolUtil.readOpaqueMin(1, input));
        BigInteger generator = new BigInteger(1, ProtocolUtil.readOpaqueMin(1, input));
        return new BillingRetryOrDhConfig(new KeyParams(prime, null, generator, 0));
    }

    // A public value must lie strictly between 1 and p - 1; anything else is alert 47.
    public static void validatePublicValue(KeyParams group, byte[] value) {
        BigInteger y = new BigInteger(1, value);
        if (y.compareTo(BigInteger.ONE) <= 0 || y.compareTo(group.prime.subtract(BigInteger.ONE)) >= 0) {
            throw new FatalAlert((short) 47, null, null);
        }
    }
}
