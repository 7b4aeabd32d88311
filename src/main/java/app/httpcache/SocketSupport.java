package app.httpcache;

import javax.net.ssl.SSLSocket;

public final class SocketSupport {
    /**
     * Whether the factory makes the extended sockets, which also hand on the application protocol
     * (ALPN) methods. True where SSLSocket has them (Java 9, Android 10 on); read on every
     * createSocket call.
     */
    public static boolean extendedSockets = hasApplicationProtocol();

    private static boolean hasApplicationProtocol() {
        try {
            SSLSocket.class.getMethod("getApplicationProtocol");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
