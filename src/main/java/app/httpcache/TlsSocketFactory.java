package app.httpcache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Every createSocket variant reads SocketSupport.extendedSockets at call time, so changing it
 * affects only sockets created afterwards.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    public final SslContextData config;

    public TlsSocketFactory(SslContextData options) {
        this.config = options;
    }

    @Override
    public final Socket createSocket() {
        // Both socket classes receive the same config instance; no per-socket copy is made here.
        boolean b = SocketSupport.extendedSockets;
        SslContextData configl = this.config;
        return b ? new ExtendedDirectSocket(configl) : new DirectSocket(configl);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Returns a clone so callers cannot modify the shared defaultCipherSuites array.
        return this.config.spi.defaultCipherSuites.clone();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return SslUtils.namesOf(this.config.spi.supportedCipherSuites);
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        boolean b = SocketSupport.extendedSockets;
        SslContextData configl = this.config;
        return b ? new ExtendedDirectSocket(configl, host, port) : new DirectSocket(configl, host, port);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        boolean b = SocketSupport.extendedSockets;
        SslContextData configl = this.config;
        return b ? new ExtendedDirectSocket(configl, address, port) : new DirectSocket(configl, address, port);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        boolean b = SocketSupport.extendedSockets;
        SslContextData configl = this.config;
        return b ? new ExtendedDirectSocket(configl, host, port, localAddress, localPort) : new DirectSocket(configl, host, port, localAddress, localPort);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        boolean b = SocketSupport.extendedSockets;
        SslContextData configl = this.config;
        return b ? new ExtendedDirectSocket(configl, address, port, localAddress, localPort) : new DirectSocket(configl, address, port, localAddress, localPort);
    }

    /**
     * The existing socket is wrapped as a layer; autoClose is passed on to the layered socket.
     */
    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws SocketException {
        boolean b = SocketSupport.extendedSockets;
        SslContextData configl = this.config;
        return b ? new ExtendedLayeredSocket(configl, socket, host, autoClose) : new LayeredSocket(configl, socket, host, autoClose);
    }
}
