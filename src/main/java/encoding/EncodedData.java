/*
 * Holds encoded output as a byte array, kept as given, not copied.
 */
package encoding;

public final class EncodedData {
    public final byte[] bytes;

    public EncodedData(byte[] bytes) {
        this.bytes = bytes;
    }
}
