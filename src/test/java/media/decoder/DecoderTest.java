/*
 * Tests SimpleDecoder through a subclass that doubles each input's timestamp on the decoder's own
 * thread, and also checks buffer reset and the crypto info wrapper. Input buffers go from
 * dequeueInputBuffer to queueInputBuffer, the decoder thread calls decode, and the test polls
 * dequeueOutputBuffer for outputs. The hold flag pauses decode partway, so the test can show that
 * flush returns the buffer and drops the result.
 */
package media.decoder;

import static org.junit.Assert.*;

import buffer.InputBuffer;
import codec.SimpleDecoder;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {
    /**
     * Records its thread and signals entry through decoding, then spins while hold is set.
     */
    static class Doubler extends SimpleDecoder {
        /**
         * Volatile because the decoder thread writes these fields and the test thread reads them.
         */
        volatile Thread thread;
        volatile boolean hold, decoding;

        /**
         * There is only one input buffer, so the buffer freed after flush must be the same
         * instance.
         */
        Doubler() {
            super(new InputBuffer[] {new InputBuffer()});
        }

        @Override protected Object decode(InputBuffer in) {
            thread = Thread.currentThread();
            decoding = true;
            while (hold) Thread.yield();
            // A timeUs of 21 gives 42L.
            return in.timeUs * 2;
        }
    }

    static Object decodeOne(Doubler decoder) throws Exception {
        InputBuffer in = (InputBuffer) decoder.dequeueInputBuffer();
        in.timeUs = 21;
        decoder.queueInputBuffer(in);
        Object out;
        // Output arrives on the decoder thread, so the test polls every 5 ms.
        while ((out = decoder.dequeueOutputBuffer()) == null) {
            Thread.sleep(5);
        }
        return out;
    }

    @Test(timeout = 10000) public void decoderThreadDecodesFlushesUntilDoneOrInterrupted() throws Exception {
        Doubler done = new Doubler();
        assertEquals(42L, decodeOne(done));
        assertEquals("ExoPlayer:SimpleDecoder", done.thread.getName());
        done.release(); // returns only once the thread's loop has ended
        assertFalse(done.thread.isAlive());

        Doubler flushed = new Doubler();
        flushed.hold = true;
        InputBuffer in = (InputBuffer) flushed.dequeueInputBuffer();
        flushed.queueInputBuffer(in);
        while (!flushed.decoding) Thread.sleep(5);
        flushed.flush();
        // Releasing hold lets the running decode finish; its output is not delivered.
        flushed.hold = false;
        Object free;
        while ((free = flushed.dequeueInputBuffer()) == null) Thread.sleep(5);
        assertSame(in, free);
        assertNull(flushed.dequeueOutputBuffer());
        flushed.release();

        Doubler interrupted = new Doubler();
        decodeOne(interrupted);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Captures whatever the decoder thread throws when it is interrupted.
        interrupted.thread.setUncaughtExceptionHandler((t, e) -> thrown.set(e));
        interrupted.thread.interrupt();
        interrupted.thread.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
        assertTrue(thrown.get().getCause() instanceof InterruptedException);
    }

    @Test public void resetClearsTimeEndFlagAndFlags() {
        ReusableBuffer buffer = new ReusableBuffer() {
            // releaseBuffer must be implemented, so an empty body is given.
            @Override public void releaseBuffer() {}
        };
        buffer.flags = 4;
        buffer.timeUs = 7;
        buffer.endOfStream = true;
        buffer.reset();
        assertEquals(0, buffer.flags);
        assertEquals(0, buffer.timeUs);
        assertFalse(buffer.endOfStream);
    }

    @Test public void cryptoInfoHasFrameworkPattern() {
        SampleCryptoInfo info = new SampleCryptoInfo();
        // The wrapper targets the same cryptoInfo instance, and its extra is a framework Pattern.
        assertSame(info.cryptoInfo, info.frameworkInfo.target);
        assertTrue(info.frameworkInfo.extra instanceof android.media.MediaCodec.CryptoInfo.Pattern);
    }
}
