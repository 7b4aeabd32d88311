package tls.keyexchange;

/**
 * The context a stream Wrapper works in.
 */
public interface WrapperContext {
}
