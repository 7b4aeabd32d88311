package random;

/**
 * A source of random bytes, e.g. {@code SecureRandom::nextBytes}.
 */
public interface RandomSource {
    /** Fills bytes with random values. */
    void nextBytes(byte[] bytes);
}
