/*
 * An SSLSocketFactory that builds every socket from one shared SslContextData. Each createSocket
 * overload passes its arguments unchanged to the extended socket class when
 * SocketSupport.extendedSockets is set, and to the plain class otherwise; the layered variant
 * wraps an existing socket. Cipher suite lists come from the config's spi.
 */
package app.httpcache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SslContextData config;

    public TlsSocketFactory(SslContextData options) {
        this.config = options;
    }

    @Override
    public final Socket createSocket() {
        // Returns an unconnected socket; the flag is read on every call, not cached in this
        // factory.
        return SocketSupport.extendedSockets ? new ExtendedDirectSocket(config) : new DirectSocket(config);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // The clone keeps callers from changing the shared default array.
        return this.config.spi.defaultCipherSuites.clone();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        // Supported names are built by SslUtils.namesOf from the spi's suite objects, so each call
        // returns a fresh array.
        return SslUtils.namesOf(this.config.spi.supportedCipherSuites);
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return SocketSupport.extendedSockets ? new ExtendedDirectSocket(config, host, port) : new DirectSocket(config, host, port);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return SocketSupport.extendedSockets ? new ExtendedDirectSocket(config, address, port) : new DirectSocket(config, address, port);
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return SocketSupport.extendedSockets ? new ExtendedDirectSocket(config, host, port, localAddress, localPort) : new DirectSocket(config, host, port, localAddress, localPort);
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return SocketSupport.extendedSockets ? new ExtendedDirectSocket(config, address, port, localAddress, localPort) : new DirectSocket(config, address, port, localAddress, localPort);
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws SocketException {
        return SocketSupport.extendedSockets ? new ExtendedLayeredSocket(config, socket, host, autoClose) : new LayeredSocket(config, socket, host, autoClose);
    }
}
