package keys;

/**
 * A secret agreed in a key exchange.
 */
public interface Secret {
    // A copy of the secret's bytes.
    byte[] extract();
}
