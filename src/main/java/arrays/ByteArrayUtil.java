/*
 * Copies byte arrays so callers get their own array; null stays null.
 */
package arrays;

public final class ByteArrayUtil {

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
