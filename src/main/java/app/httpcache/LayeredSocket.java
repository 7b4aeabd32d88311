package app.httpcache;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

/**
 * A DirectSocket run over an already connected socket, to that socket's port; closing it closes
 * the socket underneath only when autoClose is set.
 */
public class LayeredSocket extends DirectSocket {

    public LayeredSocket(SslContextData config, Socket socket, String host, boolean autoClose) throws SocketException {
        super(config, layer(config, socket, host, autoClose));
    }

    private static Socket layer(SslContextData config, Socket socket, String host, boolean autoClose) throws SocketException {
        try {
            return config.context.getSocketFactory().createSocket(socket, host, socket.getPort(), autoClose);
        } catch (SocketException e) {
            throw e;
        } catch (IOException e) {
            throw (SocketException) new SocketException(e.getMessage()).initCause(e);
        }
    }
}
