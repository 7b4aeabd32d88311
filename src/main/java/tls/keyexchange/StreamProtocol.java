package tls.keyexchange;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A protocol run over an input and an output stream; subclasses say how the underlying transport
 * is closed.
 */
public abstract class StreamProtocol {
    public final InputStream input;
    public final OutputStream output;
    public Object sessionState;
    public Object handshakeState;
    public Object securityState;
    public Object peerState;
    public Object extensionState;

    public StreamProtocol(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public abstract void closeTransport();
}
