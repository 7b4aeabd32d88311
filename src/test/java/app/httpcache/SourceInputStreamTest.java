/*
 * Checks SourceInputStream over a Buffer, a BufferedSource, a ByteQueue, a Transport, and a
 * TransportSession or TransportConnection written through a SinkOutputStream. The tests cover
 * unsigned single-byte reads, available clamped to Integer.MAX_VALUE, end of stream as -1, and
 * skip. They also check what close does to each source.
 */
package app.httpcache;

import static org.junit.Assert.*;

import buffers.Buffer;
import buffers.BufferedSource;
import buffers.Source;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import transport.ByteQueue;
import transport.Transport;

public class SourceInputStreamTest {
    @Test
    public void overBuffer() throws IOException {
        Buffer buf = new Buffer();
        buf.write(new byte[]{(byte) 0xFF, 1, 2}, 0, 3);
        SourceInputStream in = new SourceInputStream(buf, 2);
        assertEquals(3, in.available());
        // 0xFF comes back as 255, not -1, so single-byte reads are unsigned.
        assertEquals(255, in.read());
        // Asking for 5 bytes when 2 remain returns 2.
        assertEquals(2, in.read(new byte[5], 0, 5));
        assertEquals(-1, in.read());
        buf.size = 3_000_000_000L;
        // A size beyond Integer.MAX_VALUE is clamped in available.
        assertEquals(Integer.MAX_VALUE, in.available());
    }

    @Test
    public void overBufferedSource() throws IOException {
        final Buffer src = new Buffer();
        byte[] data = new byte[10000];
        data[0] = (byte) 0x80;
        src.write(data, 0, data.length);
        final List<Long> asks = new ArrayList<>();
        BufferedSource bs = new BufferedSource(new Source() {
            public long read(Buffer sink, long n) {
                asks.add(n);
                byte[] b = new byte[(int) n];
                int c = src.read(b, 0, (int) n);
                if (c > 0) sink.write(b, 0, c);
                return c;
            }

            public void close() {
            }
        });
        SourceInputStream in = new SourceInputStream(bs, 3);
        try {
            // Offset 3 with length 2 runs past the 4-byte array; the call throws before anything
            // is pulled from the source.
            in.read(new byte[4], 3, 2);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        assertTrue(asks.isEmpty());
        assertEquals(128, in.read());
        // The first read pulled 8192 bytes; after 0x80 was returned as 128, the other 8191 stay
        // buffered and available reports them.
        assertEquals(8191, in.available());
        assertEquals(8191, in.read(new byte[20000]));
        assertEquals(1808, in.read(new byte[20000]));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[1]));
        // One pull for the first read, none for the 8191 already buffered, one yielding the last
        // 1808 (10000 - 8192), and one for each of the two reads at end of stream; every pull asks
        // for 8192.
        assertEquals("[8192, 8192, 8192, 8192]", asks.toString());
        in.close();
        // close closes the BufferedSource, and reads afterwards throw IOException.
        assertTrue(bs.closed);
        try {
            in.read();
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void overByteQueue() throws IOException {
        ByteQueue q = new ByteQueue();
        q.addData(0, 3, new byte[]{(byte) 200, 2, 3});
        SourceInputStream in = new SourceInputStream();
        in.resource = q;
        assertEquals(200, in.read());
        // skip(5) with 2 bytes queued skips only those 2 and removes them from the queue.
        assertEquals(2, in.skip(5));
        assertEquals(0, q.size);
        // With the queue empty, an array read returns 0 while a single-byte read returns -1.
        assertEquals(0, in.read(new byte[4]));
        assertEquals(-1, in.read());
        q.addData(0, 2, new byte[]{7, 8});
        byte[] b = new byte[3];
        // Reading at offset 1 leaves b[0] untouched.
        assertEquals(2, in.read(b, 1, 2));
        assertArrayEquals(new byte[]{0, 7, 8}, b);
        q.addData(0, 2, new byte[]{7, 8});
        // Even a skip of Long.MAX_VALUE stops at the 2 queued bytes.
        assertEquals(2, in.skip(Long.MAX_VALUE));
        assertEquals(0, q.size);
    }

    @Test
    public void overTransport() throws IOException {
        Transport t = new Transport();
        SourceInputStream in = new SourceInputStream(t);
        t.writeData(0, 2, new byte[]{(byte) 0xFF, 7});
        assertEquals(2, in.available());
        assertEquals(255, in.read());
        t.handleClose(false);
        // A close without cancel keeps the queued 7 readable; after it, reads return -1.
        assertEquals(1, in.read(new byte[4]));
        assertEquals(-1, in.read());
        Transport t2 = new Transport();
        t2.writeData(0, 1, new byte[1]);
        new SourceInputStream(t2).close();
        assertTrue(t2.closed);
        // Closing the stream closes its Transport and drops the byte not yet read.
        assertEquals(0, t2.queue.size);
    }

    @Test
    public void overSessionAndConnection() throws IOException {
        TransportSocket[] socks = {new TransportSession(), new TransportConnection()};
        for (int mode = 0; mode < 2; mode++) {
            TransportSocket sock = socks[mode];
            // The loop index is passed as the mode to both streams, 0 for the session and 1 for
            // the connection.
            SourceInputStream in = new SourceInputStream(sock, mode);
            SinkOutputStream out = new SinkOutputStream(sock, mode);
            assertEquals(0, in.available());
            out.write(new byte[]{(byte) 0xFF, 5});
            out.write(9);
            assertEquals(3, in.available());
            assertEquals(255, in.read());
            byte[] b = new byte[4];
            // A zero-length read returns 0 at once.
            assertEquals(0, in.read(b, 0, 0));
            assertEquals(2, in.read(b));
            assertEquals(9, b[1]);
            sock.transport.handleClose(false);
            // Once the underlying transport is closed and drained, both read forms return -1.
            assertEquals(-1, in.read());
            assertEquals(-1, in.read(b));
            in.close();
            // Closing the input stream closes the socket, so both reading and writing through the
            // pair throw afterwards.
            assertTrue(sock.closed);
            try {
                in.read();
                fail();
            } catch (IOException expected) {
            }
            try {
                out.write(1);
                fail();
            } catch (IOException expected) {
            }
        }
    }
}
