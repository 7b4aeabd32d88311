package tls.keyexchange;

/**
 * The connection a key exchange runs in; ProtocolContextImpl holds its state.
 */
public interface ProtocolContext {
}
