package tls.keyexchange;

/**
 * The connection a handshake message is read in.
 */
public interface HandshakeContext extends ProtocolContext {
}
