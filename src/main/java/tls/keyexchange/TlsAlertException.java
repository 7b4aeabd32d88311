package tls.keyexchange;

/**
 * A checked TLS error that carries the alert it raises, e.g. 109 for a missing extension.
 */
public class TlsAlertException extends TlsException {
    public final short alertDescription;

    public TlsAlertException(short alertDescription, String message, Throwable cause) {
        super(message, cause);
        this.alertDescription = alertDescription;
    }

}
