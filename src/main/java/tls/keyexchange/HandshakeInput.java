package tls.keyexchange;

import java.io.ByteArrayInputStream;

/**
 * The body of one received handshake message.
 */
public final class HandshakeInput extends ByteArrayInputStream {

    public HandshakeInput(byte[] body) {
        super(body);
    }

}
