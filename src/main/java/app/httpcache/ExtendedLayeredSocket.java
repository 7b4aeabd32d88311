/*
 * Layers TLS over an existing connected socket in the same way as LayeredSocket. It also forwards
 * the four ALPN methods to the inner SSLSocket, so callers can set a protocol selector and read
 * the negotiated protocol.
 */
package app.httpcache;

import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLSocket;

/**
 * A LayeredSocket that also hands on the application protocol (ALPN) methods.
 */
public final class ExtendedLayeredSocket extends LayeredSocket {

    /**
     * Same arguments as LayeredSocket: autoClose decides whether closing this socket also closes
     * the given socket.
     */
    public ExtendedLayeredSocket(SslContextData config, Socket socket, String host, boolean autoClose) throws SocketException {
        super(config, socket, host, autoClose);
    }

    @Override public String getApplicationProtocol() { return socket.getApplicationProtocol(); }
    @Override public String getHandshakeApplicationProtocol() { return socket.getHandshakeApplicationProtocol(); }
    @Override public void setHandshakeApplicationProtocolSelector(BiFunction<SSLSocket, List<String>, String> selector) { socket.setHandshakeApplicationProtocolSelector(selector); }
    @Override public BiFunction<SSLSocket, List<String>, String> getHandshakeApplicationProtocolSelector() { return socket.getHandshakeApplicationProtocolSelector(); }
}
