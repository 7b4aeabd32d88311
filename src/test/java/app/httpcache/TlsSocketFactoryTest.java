/*
 * Tests TlsSocketFactory built over an SSLContext through SslContextData. Its cipher suite lists
 * must match the context's default and supported parameters, with a fresh array on each call.
 * Every createSocket form must reach a loopback TLS server. The global
 * SocketSupport.extendedSockets flag picks which socket classes the factory returns, so each test
 * captures the flag when it is built and restores it afterwards.
 */
package app.httpcache;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.After;
import org.junit.Test;

public class TlsSocketFactoryTest {
    /**
     * JUnit creates a new instance for each test method, so this captures the flag as it stood
     * before that test changed it.
     */
    private final boolean extended = SocketSupport.extendedSockets;

    @After
    public void restore() {
        SocketSupport.extendedSockets = extended;
    }

    @Test
    public void cipherSuiteLists() throws Exception {
        SSLContext context = SSLContext.getDefault();
        TlsSocketFactory factory = new TlsSocketFactory(new SslContextData(context));
        String[] suites = factory.getDefaultCipherSuites();
        assertArrayEquals(context.getDefaultSSLParameters().getCipherSuites(), suites);
        // Writing into the returned array must not change the next result, so each call must
        // return a copy.
        suites[0] = "changed";
        assertNotEquals("changed", factory.getDefaultCipherSuites()[0]);
        assertArrayEquals(context.getSupportedSSLParameters().getCipherSuites(), factory.getSupportedCipherSuites());
    }

    @Test
    public void everyCreateSocketFormTalksTlsToLocalServer() throws Exception {
        KeyStore keys = TestKeys.store("EC");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX");
        kmf.init(keys, TestKeys.PASS);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
        // The one self-signed key serves as both the server's key and the only trusted
        // certificate, so the client side of the same context accepts the server.
        tmf.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        InetAddress lo = InetAddress.getLoopbackAddress();
        String host = lo.getHostAddress();
        try (ServerSocket server = context.getServerSocketFactory().createServerSocket(0, 50, lo)) {
            // Each accepted connection receives the byte 7 and is closed. Accept failures are
            // ignored, including the one raised when the try block closes the server, and the loop
            // then ends.
            Thread serve = new Thread(() -> {
                while (!server.isClosed()) {
                    try (Socket s = server.accept()) {
                        s.getOutputStream().write(7);
                    } catch (IOException ignored) {
                    }
                }
            });
            serve.setDaemon(true);
            serve.start();
            int port = server.getLocalPort();
            TlsSocketFactory factory = new TlsSocketFactory(new SslContextData(context));
            for (boolean ext : new boolean[]{true, false}) {
                SocketSupport.extendedSockets = ext;
                Socket unconnected = factory.createSocket();
                unconnected.connect(new InetSocketAddress(lo, port));
                Socket plain;
                Socket[] sockets = {unconnected, factory.createSocket(host, port), factory.createSocket(lo, port),
                        factory.createSocket(host, port, lo, 0), factory.createSocket(lo, port, lo, 0),
                        factory.createSocket(plain = new Socket(lo, port), host, port, true)};
                // Class names are Extended or nothing by flag, then Layered for index 5, the
                // wrapped plain socket, and Direct for the rest; e.g. index 5 with the flag off is
                // LayeredSocket.
                for (int i = 0; i < sockets.length; i++) {
                    assertEquals((ext ? "Extended" : "") + (i == 5 ? "Layered" : "Direct") + "Socket",
                            sockets[i].getClass().getSimpleName());
                    assertEquals(7, sockets[i].getInputStream().read());
                    sockets[i].close();
                }
                // Closing the layered socket, created with autoClose true, must also close the
                // plain socket under it.
                assertTrue(plain.isClosed());
            }
        }
    }
}
