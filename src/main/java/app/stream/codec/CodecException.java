/*
 * A final TlsException subtype that carries only a message and a causing exception.
 */
package app.stream.codec;

import tls.keyexchange.TlsException;

public final class CodecException extends TlsException {

    public CodecException(String msg, Exception cause) {
        super(msg, cause);
    }

}
