package numbers;

import java.math.BigInteger;

public final class BigIntegerUtil {

    // The magnitude of a non-negative value, big-endian, without a sign byte (0 gives one zero byte).
    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0 && bytes.length > 1) {
            byte[] unsigned = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, unsigned, 0, unsigned.length);
            return unsigned;
        }
        return bytes;
    }

    // The same, left-padded with zeros to length bytes.
    public static byte[] toUnsignedBytes(int length, BigInteger value) {
        byte[] bytes = toUnsignedBytes(value);
        byte[] padded = new byte[length];
        System.arraycopy(bytes, 0, padded, length - bytes.length, bytes.length);
        return padded;
    }
}
