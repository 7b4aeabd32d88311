package crypto;

public interface HashFunction {
    void update(byte[] input, int offset, int length);

    // The hash of everything given so far; the function then starts over.
    byte[] calculateHash();
}
