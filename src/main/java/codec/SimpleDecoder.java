package codec;

import buffer.InputBuffer;

import media.decoder.Decoder;
import media.decoder.DecoderThread;

import java.util.ArrayDeque;

/**
 * Decodes queued input buffers one at a time on its own DecoderThread. Input buffers go back to
 * the free queue after decoding; outputs wait in order until dequeued.
 */
public abstract class SimpleDecoder implements Decoder {
    private final Object lock = new Object();
    private final ArrayDeque<InputBuffer> availableInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<InputBuffer> queuedInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<Object> queuedOutputBuffers = new ArrayDeque<>();
    private final DecoderThread decodeThread;
    private boolean released;
    private int flushCount;
    public long outputStartTimeUs;

    protected SimpleDecoder(InputBuffer[] inputBuffers) {
        for (InputBuffer inputBuffer : inputBuffers) {
            availableInputBuffers.add(inputBuffer);
        }
        decodeThread = new DecoderThread(this);
        decodeThread.start();
    }

    /** Decodes one input; a null result queues no output. */
    protected abstract Object decode(InputBuffer inputBuffer);

    @Override
    public void queueInputBuffer(InputBuffer inputBuffer) {
        synchronized (lock) {
            queuedInputBuffers.add(inputBuffer);
            lock.notify();
        }
    }

    @Override
    public Object dequeueInputBuffer() {
        synchronized (lock) {
            return availableInputBuffers.poll();
        }
    }

    @Override
    public Object dequeueOutputBuffer() {
        synchronized (lock) {
            return queuedOutputBuffers.poll();
        }
    }

    @Override
    public void setOutputStartTimeUs(long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    @Override
    public void flush() {
        synchronized (lock) {
            availableInputBuffers.addAll(queuedInputBuffers);
            queuedInputBuffers.clear();
            queuedOutputBuffers.clear();
            flushCount++;
        }
    }

    @Override
    public void release() {
        synchronized (lock) {
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits for an input and decodes it. Returns false once the decoder is released, which ends
     * the decoder thread.
     */
    public boolean decode() throws InterruptedException {
        InputBuffer inputBuffer;
        int takenAtFlushCount;
        synchronized (lock) {
            while (!released && queuedInputBuffers.isEmpty()) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = queuedInputBuffers.poll();
            takenAtFlushCount = flushCount;
        }
        Object output = decode(inputBuffer);
        synchronized (lock) {
            // A flush while decoding drops this output.
            if (output != null && takenAtFlushCount == flushCount) {
                queuedOutputBuffers.add(output);
            }
            availableInputBuffers.add(inputBuffer);
        }
        return true;
    }
}
