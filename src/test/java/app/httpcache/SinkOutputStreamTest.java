/*
 * Checks SinkOutputStream over each target it takes: a Buffer, a ByteQueue, a BufferedSink, a
 * Signature, a FileOutputStream and a Transport. Each test writes single ints, whole arrays and
 * slices. It then checks what close does to the target: Buffer and ByteQueue accept later writes,
 * and the BufferedSink is closed so later writes fail. The FileOutputStream stays open, and the
 * Transport is closed with its unread bytes dropped.
 */
package app.httpcache;

import static org.junit.Assert.*;

import buffers.Buffer;
import buffers.BufferedSink;
import buffers.Sink;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import org.junit.Test;
import transport.ByteQueue;
import transport.Transport;

public class SinkOutputStreamTest {
    @Test
    public void intoBufferAndByteQueueWhichStayOpen() throws IOException {
        Buffer buf = new Buffer();
        SinkOutputStream o = new SinkOutputStream(buf, 3);
        // 511 is 0x1FF; only the low eight bits are written, which reads back as -1.
        o.write(511);
        // The slice from offset 1 with length 2 writes 2 and 3.
        o.write(new byte[]{1, 2, 3}, 1, 2);
        // After close the Buffer still accepts the byte 4.
        o.close();
        o.write(4);
        byte[] b = new byte[4];
        assertEquals(4, buf.read(b, 0, 4));
        assertArrayEquals(new byte[]{-1, 2, 3, 4}, b);

        ByteQueue q = new ByteQueue();
        o = new SinkOutputStream(5);
        // Here the target is assigned through the resource field after construction.
        o.resource = q;
        // 300 is 0x12C, and its low byte 0x2C is 44.
        o.write(300);
        o.write(new byte[]{1, 2, 3}, 1, 2);
        o.close();
        o.write(4);
        q.peek(0, 4, b);
        assertArrayEquals(new byte[]{44, 2, 3, 4}, b);
    }

    @Test
    public void intoBufferedSink() throws IOException {
        final ByteArrayOutputStream got = new ByteArrayOutputStream();
        final int[] flushes = {0};
        BufferedSink bs = new BufferedSink(new Sink() {
            public void write(Buffer b, long n) {
                byte[] a = new byte[(int) n];
                got.write(a, 0, b.read(a, 0, (int) n));
            }

            public void flush() {
                flushes[0]++;
            }

            public void close() {
            }
        });
        SinkOutputStream o = new SinkOutputStream(bs, 4);
        o.write(511);
        // The byte reaches the Sink straight after the write, without a flush.
        assertArrayEquals(new byte[]{-1}, got.toByteArray());
        o.write(new byte[]{1, 2});
        assertArrayEquals(new byte[]{-1, 1, 2}, got.toByteArray());
        o.flush();
        assertEquals(1, flushes[0]);
        o.close();
        // Closing the stream closes the BufferedSink.
        assertTrue(bs.closed);
        o.flush();
        // A flush after close does not reach the Sink, while the writes below throw IOException.
        assertEquals(1, flushes[0]);
        try {
            o.write(1);
            fail();
        } catch (IOException expected) {
        }
        try {
            o.write(new byte[1], 0, 1);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void intoSignature() throws Exception {
        Signature sig = Signature.getInstance("SHA256withECDSA");
        SinkOutputStream o = new SinkOutputStream(2);
        o.resource = sig;
        for (int i = 0; i < 3; i++) {
            try {
                // Each write form fails on a Signature not yet initialized for signing, surfacing
                // as an IOException with a message.
                if (i == 0) o.write(1);
                else if (i == 1) o.write(new byte[1]);
                else o.write(new byte[1], 0, 1);
                fail();
            } catch (IOException expected) {
                assertNotNull(expected.getMessage());
            }
        }
        KeyPair kp = KeyPairGenerator.getInstance("EC").generateKeyPair();
        sig.initSign(kp.getPrivate());
        o.write(1);
        o.write(new byte[]{2, 3});
        // The slice adds only 4, so the signed data is 1, 2, 3, 4, which the verify below
        // confirms.
        o.write(new byte[]{9, 4, 9}, 1, 1);
        o.close();
        // close leaves the Signature usable, so signing still works.
        byte[] signed = sig.sign();
        sig.initVerify(kp.getPublic());
        sig.update(new byte[]{1, 2, 3, 4});
        assertTrue(sig.verify(signed));
    }

    @Test
    public void intoFileOutputStreamLeftOpen() throws IOException {
        File f = File.createTempFile("sink", ".bin");
        f.deleteOnExit();
        FileOutputStream fos = new FileOutputStream(f);
        SinkOutputStream o = new SinkOutputStream(fos);
        o.write('A');
        o.write("BC".getBytes());
        o.write("xDx".getBytes(), 1, 1);
        o.flush();
        o.close();
        // close left the FileOutputStream open, so E is still written after it.
        fos.write('E');
        fos.close();
        assertEquals("ABCDE", new String(Files.readAllBytes(f.toPath())));
    }

    @Test
    public void intoTransportWhichCloseCloses() throws IOException {
        Transport t = new Transport();
        SinkOutputStream o = new SinkOutputStream(t);
        o.write(7);
        o.write(new byte[]{1, 2, 3}, 1, 2);
        byte[] b = new byte[3];
        // All three bytes written so far are read back in order: 7, then the slice 2, 3.
        assertEquals(3, t.readData(0, 3, b));
        assertArrayEquals(new byte[]{7, 2, 3}, b);
        o.write(8);
        o.close();
        assertTrue(t.closed);
        // close closes the Transport and drops the unread 8, as handleClose(true) does.
        assertEquals(0, t.queue.size);
    }
}
