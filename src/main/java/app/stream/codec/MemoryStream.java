/*
 * Declares an in-memory byte buffer with slice writes, whole-array and offset reads, available
 * count, position and reset.
 */
package app.stream.codec;

public interface MemoryStream {

    void write(byte[] input, int off, int len);

    int available();

    byte[] read();

    void readInto(int srcOffset, int dstOffset, byte[] dst);

    int position();

    void reset();

}
