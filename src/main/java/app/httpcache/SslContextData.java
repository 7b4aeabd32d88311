package app.httpcache;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;

/**
 * The JDK SSL context whose sockets do the TLS work, with the cipher suite lists the socket
 * factory reports.
 */
public final class SslContextData {
    public final SSLContext context;
    public final ContextSpi spi;

    public SslContextData(SSLContext context) {
        this.context = context;
        this.spi = new ContextSpi(context.getDefaultSSLParameters().getCipherSuites(),
                new LinkedHashSet<>(Arrays.asList(context.getSupportedSSLParameters().getCipherSuites())));
    }

    public static final class ContextSpi {
        public final String[] defaultCipherSuites;
        public final Set<String> supportedCipherSuites;

        public ContextSpi(String[] defaultCipherSuites, Set<String> supportedCipherSuites) {
            this.defaultCipherSuites = defaultCipherSuites;
            this.supportedCipherSuites = supportedCipherSuites;
        }
    }
}
