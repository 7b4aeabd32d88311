/*
 * Extends DirectSocket with forwarding of the four ALPN methods, so the negotiated application
 * protocol and any protocol selector are those of the inner SSLSocket. Each constructor mirrors
 * one of DirectSocket's constructors and adds no state.
 */
package app.httpcache;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.function.BiFunction;

import javax.net.ssl.SSLSocket;

/**
 * A DirectSocket that also hands on the application protocol (ALPN) methods.
 */
public final class ExtendedDirectSocket extends DirectSocket {

    /**
     * Unconnected, like the DirectSocket constructor it calls; connect must follow.
     */
    public ExtendedDirectSocket(SslContextData config) {
        super(config);
    }

    public ExtendedDirectSocket(SslContextData config, String host, int port) throws IOException {
        super(config, host, port);
    }

    public ExtendedDirectSocket(SslContextData config, InetAddress address, int port) throws IOException {
        super(config, address, port);
    }

    public ExtendedDirectSocket(SslContextData config, String host, int port, InetAddress localAddress, int localPort) throws IOException {
        super(config, host, port, localAddress, localPort);
    }

    public ExtendedDirectSocket(SslContextData config, InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        super(config, address, port, localAddress, localPort);
    }

    /**
     * Under SSLSocket rules, the result is null until it is known whether ALPN will be used, and
     * an empty string when no protocol was negotiated.
     */
    @Override public String getApplicationProtocol() { return socket.getApplicationProtocol(); }
    @Override public String getHandshakeApplicationProtocol() { return socket.getHandshakeApplicationProtocol(); }
    /**
     * The selector is installed on the inner socket, so it must be set before the handshake starts
     * to affect that handshake.
     */
    @Override public void setHandshakeApplicationProtocolSelector(BiFunction<SSLSocket, List<String>, String> selector) { socket.setHandshakeApplicationProtocolSelector(selector); }
    @Override public BiFunction<SSLSocket, List<String>, String> getHandshakeApplicationProtocolSelector() { return socket.getHandshakeApplicationProtocolSelector(); }
}
