package tls.keyexchange;

/**
 * Credentials offered for a handshake; only signer credentials (crypto.Credentials) can sign a
 * key exchange.
 */
public interface CredentialSource {
}
