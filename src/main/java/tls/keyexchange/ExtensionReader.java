package tls.keyexchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Hashtable;

public final class ExtensionReader {

    /**
     * Reads extensions until data ends: a uint16 type, then a uint16-length body each. The table
     * maps the Integer type to the body; a type given twice is alert 47.
     */
    public static Hashtable readExtensions(int handshakeType, byte[] data) throws IOException {
        Hashtable extensions = new Hashtable();
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        while (input.available() > 0) {
            Integer type = ProtocolUtils.readUint16(input);
            if (extensions.put(type, ProtocolUtils.readOpaque16(input)) != null) {
                throw new TlsAlertException((short) 47, "extension " + type + " repeated in message " + handshakeType, null);
            }
        }
        return extensions;
    }

    // Bytes left over after a parsed body are alert 50.
    public static void assertEmpty(ByteArrayInputStream input) throws IOException {
        if (input.available() > 0) {
            throw new TlsAlertException((short) 50, "trailing data", null);
        }
    }
}
