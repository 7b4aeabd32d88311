package tls.keyexchange;

/**
 * A fatal TLS alert. Unchecked, so methods that declare no exception (readPublicKey, the
 * serializers) can raise it too: 47 illegal parameter, 50 decode error, 51 decrypt error, 71
 * insufficient security, 80 internal error.
 */
public class FatalAlert extends RuntimeException {
    public final short alertDescription;

    public FatalAlert(short alertDescription, String message, Throwable cause) {
        super(message == null ? "alert " + alertDescription : message, cause);
        this.alertDescription = alertDescription;
    }

}
