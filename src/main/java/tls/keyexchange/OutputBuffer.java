package tls.keyexchange;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes of a handshake message as it is written, or as a tee reads them.
 */
public final class OutputBuffer extends ByteArrayOutputStream {
}
