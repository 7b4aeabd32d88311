/*
 * Checks that closeTransport on a stream pair sharing one TransportSession closes both the session
 * and its Transport, after which reading fails.
 */
package app.httpcache;

import static org.junit.Assert.*;

import java.io.IOException;
import org.junit.Test;

public class CloseableStreamPairTest {
    @Test
    public void closeTransportClosesSocketUnderStreams() throws IOException {
        TransportSession s = new TransportSession();
        CloseableStreamPair p = new CloseableStreamPair(new SourceInputStream(s, 0), new SinkOutputStream(s, 0), s);
        p.output.write(5);
        assertEquals(5, p.input.read());
        // Byte 6 stays unread; after closeTransport the read throws IOException instead of
        // returning it.
        p.output.write(6);
        p.closeTransport();
        assertTrue(s.closed);
        assertTrue(s.transport.closed);
        try {
            p.input.read();
            fail();
        } catch (IOException expected) {
        }
    }
}
