package app.stream.codec;

/**
 * What Wrapper.begin sets up for a context.
 */
public interface CipherState {
}
