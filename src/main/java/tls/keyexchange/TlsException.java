package tls.keyexchange;

import java.io.IOException;

/**
 * An error in the TLS protocol; checked, like every IOException.
 */
public class TlsException extends IOException {

    public TlsException(String message, Throwable cause) {
        super(message, cause);
    }

}
