package tls.keyexchange;

/**
 * The TLS exception record and cipher code declares.
 */
public class TlsIOException extends TlsException {

    public TlsIOException(String message, Throwable cause) {
        super(message, cause);
    }

}
