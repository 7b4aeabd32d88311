/*
 * Wraps an SSLSocket made by the SSLContext in SslContextData and presents it as an SSLSocket
 * itself. Each public constructor picks the SSLSocketFactory.createSocket overload that matches
 * its arguments and passes the result to the package-private constructor. Every overridden method
 * then forwards to that inner socket. Only the methods overridden here reach the inner socket; any
 * other Socket method acts on the wrapper's own unconnected base socket.
 */
package app.httpcache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * A TLS socket that hands every call on to the JDK's own SSLSocket, made by the context in config.
 */
public class DirectSocket extends SSLSocket {
    /**
     * Public so subclasses and callers can reach the context this socket was made from.
     */
    public final SslContextData config;
    /**
     * The socket all the work is delegated to; the ALPN subclasses also read it directly.
     */
    public final SSLSocket socket;

    /**
     * The cast throws ClassCastException if the given socket is not an SSLSocket.
     */
    DirectSocket(SslContextData config, Socket socket) {
        this.config = config;
        this.socket = (SSLSocket) socket;
    }

    // Not connected; connect does that.
    public DirectSocket(SslContextData config) {
        // The socket is made with no address, so it stays unconnected until connect or bind is
        // called.
        this(config, unconnected(config));
    }

    public DirectSocket(SslContextData config, String host, int port) throws IOException {
        // The socket connects to host:port while it is being built, so a failure such as an
        // unresolvable host surfaces as an IOException from this constructor.
        this(config, config.context.getSocketFactory().createSocket(host, port));
    }

    public DirectSocket(SslContextData config, InetAddress address, int port) throws IOException {
        this(config, config.context.getSocketFactory().createSocket(address, port));
    }

    /**
     * The socket also binds to localAddress:localPort before connecting to the remote end.
     */
    public DirectSocket(SslContextData config, String host, int port, InetAddress localAddress, int localPort) throws IOException {
        this(config, config.context.getSocketFactory().createSocket(host, port, localAddress, localPort));
    }

    public DirectSocket(SslContextData config, InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        this(config, config.context.getSocketFactory().createSocket(address, port, localAddress, localPort));
    }

    /**
     * This helper runs inside a this(...) call in a constructor that declares no checked
     * exceptions, so an IOException is wrapped in UncheckedIOException.
     */
    private static Socket unconnected(SslContextData config) {
        try {
            return config.context.getSocketFactory().createSocket();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Under the Socket contract, a timeout of 0 waits without limit.
     */
    @Override public void connect(SocketAddress endpoint, int timeout) throws IOException { socket.connect(endpoint, timeout); }
    @Override public void bind(SocketAddress localAddress) throws IOException { socket.bind(localAddress); }
    /**
     * Closing acts on the inner socket; the wrapper's own base socket was never opened.
     */
    @Override public void close() throws IOException { socket.close(); }
    /**
     * The streams belong to the inner SSLSocket, so data is encrypted there, and under SSLSocket
     * rules the first read or write starts the handshake if it has not already run.
     */
    @Override public InputStream getInputStream() throws IOException { return socket.getInputStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return socket.getOutputStream(); }
    @Override public boolean isConnected() { return socket.isConnected(); }
    @Override public boolean isBound() { return socket.isBound(); }
    @Override public boolean isClosed() { return socket.isClosed(); }
    @Override public InetAddress getInetAddress() { return socket.getInetAddress(); }
    @Override public int getPort() { return socket.getPort(); }
    @Override public InetAddress getLocalAddress() { return socket.getLocalAddress(); }
    @Override public int getLocalPort() { return socket.getLocalPort(); }
    @Override public SocketAddress getRemoteSocketAddress() { return socket.getRemoteSocketAddress(); }
    @Override public SocketAddress getLocalSocketAddress() { return socket.getLocalSocketAddress(); }
    @Override public void setSoTimeout(int timeout) throws SocketException { socket.setSoTimeout(timeout); }
    @Override public int getSoTimeout() throws SocketException { return socket.getSoTimeout(); }
    @Override public void setTcpNoDelay(boolean on) throws SocketException { socket.setTcpNoDelay(on); }
    @Override public boolean getTcpNoDelay() throws SocketException { return socket.getTcpNoDelay(); }
    @Override public void setKeepAlive(boolean on) throws SocketException { socket.setKeepAlive(on); }
    @Override public boolean getKeepAlive() throws SocketException { return socket.getKeepAlive(); }
    @Override public void shutdownInput() throws IOException { socket.shutdownInput(); }
    @Override public void shutdownOutput() throws IOException { socket.shutdownOutput(); }
    @Override public boolean isInputShutdown() { return socket.isInputShutdown(); }
    @Override public boolean isOutputShutdown() { return socket.isOutputShutdown(); }
    /**
     * The inner socket's text is returned, so logs show the real endpoint.
     */
    @Override public String toString() { return socket.toString(); }

    /**
     * Cipher suite and protocol settings go to the inner socket and apply from its next handshake
     * on.
     */
    @Override public String[] getSupportedCipherSuites() { return socket.getSupportedCipherSuites(); }
    @Override public String[] getEnabledCipherSuites() { return socket.getEnabledCipherSuites(); }
    @Override public void setEnabledCipherSuites(String[] suites) { socket.setEnabledCipherSuites(suites); }
    @Override public String[] getSupportedProtocols() { return socket.getSupportedProtocols(); }
    @Override public String[] getEnabledProtocols() { return socket.getEnabledProtocols(); }
    @Override public void setEnabledProtocols(String[] protocols) { socket.setEnabledProtocols(protocols); }
    /**
     * Under SSLSocket rules, getSession starts and waits for the handshake if none has completed
     * yet.
     */
    @Override public SSLSession getSession() { return socket.getSession(); }
    @Override public SSLSession getHandshakeSession() { return socket.getHandshakeSession(); }
    @Override public SSLParameters getSSLParameters() { return socket.getSSLParameters(); }
    @Override public void setSSLParameters(SSLParameters parameters) { socket.setSSLParameters(parameters); }
    @Override public void addHandshakeCompletedListener(HandshakeCompletedListener listener) { socket.addHandshakeCompletedListener(listener); }
    @Override public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) { socket.removeHandshakeCompletedListener(listener); }
    @Override public void startHandshake() throws IOException { socket.startHandshake(); }
    /**
     * Client mode must be set before the handshake starts; SSLSocket rejects a change after that
     * point.
     */
    @Override public void setUseClientMode(boolean mode) { socket.setUseClientMode(mode); }
    @Override public boolean getUseClientMode() { return socket.getUseClientMode(); }
    /**
     * Under SSLSocket rules, setting need or want client auth replaces the other setting rather
     * than combining with it.
     */
    @Override public void setNeedClientAuth(boolean need) { socket.setNeedClientAuth(need); }
    @Override public boolean getNeedClientAuth() { return socket.getNeedClientAuth(); }
    @Override public void setWantClientAuth(boolean want) { socket.setWantClientAuth(want); }
    @Override public boolean getWantClientAuth() { return socket.getWantClientAuth(); }
    @Override public void setEnableSessionCreation(boolean flag) { socket.setEnableSessionCreation(flag); }
    @Override public boolean getEnableSessionCreation() { return socket.getEnableSessionCreation(); }
}
