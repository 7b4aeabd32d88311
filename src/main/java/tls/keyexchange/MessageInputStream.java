package tls.keyexchange;

import java.io.ByteArrayInputStream;

/**
 * The body of one received key exchange message.
 */
public final class MessageInputStream extends ByteArrayInputStream {

    public MessageInputStream(byte[] body) {
        super(body);
    }

}
