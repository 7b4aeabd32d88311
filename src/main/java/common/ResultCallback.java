package common;

/**
 * Receives the result of a request handed to an ad SDK; the SDK calls it.
 */
public interface ResultCallback {
}
