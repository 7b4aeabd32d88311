package app.httpcache;

import java.io.Closeable;
import java.io.IOException;

import transport.Transport;

/**
 * Holds the Transport its streams read and write through; the transport is made on first use and
 * stays null before that.
 */
public class TransportSocket implements Closeable {
    public Transport transport;
    public boolean closed;

    /**
     * Throws once the socket is closed; otherwise, with create, makes the transport if there is none
     * yet.
     */
    public synchronized void ensureOpen(boolean create) throws IOException {
        if (closed) {
            throw new IOException("Socket is closed");
        }
        if (create && transport == null) {
            transport = new Transport();
        }
    }

    /** Closes the transport too, dropping bytes not yet read. */
    @Override
    public synchronized void close() {
        closed = true;
        if (transport != null) {
            transport.handleClose(true);
        }
    }
}
