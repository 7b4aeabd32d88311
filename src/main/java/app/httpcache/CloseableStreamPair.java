/*
 * Wraps an input and output stream as a StreamProtocol whose session, handshake, security, peer
 * and extension state all start null, and whose closeTransport closes the socket it came from.
 */
package app.httpcache;

import java.io.InputStream;
import java.io.OutputStream;

import tls.keyexchange.StreamProtocol;

public final class CloseableStreamPair extends StreamProtocol {
    public final TransportSocket source;

    public CloseableStreamPair(InputStream input, OutputStream output, TransportSocket source) {
        super(input, output);
        this.sessionState = null;
        this.handshakeState = null;
        this.securityState = null;
        this.peerState = null;
        this.extensionState = null;
        this.source = source;
    }

    @Override
    public final void closeTransport() {
        this.source.close();
    }
}
