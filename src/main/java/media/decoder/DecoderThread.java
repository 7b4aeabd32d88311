/*
 * Background thread that drives a SimpleDecoder by calling decode until it returns false, turning
 * an interruption into an unchecked IllegalStateException that ends the thread.
 */
package media.decoder;

import codec.SimpleDecoder;

public final class DecoderThread extends Thread {

    public final SimpleDecoder decoder;

    public DecoderThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        SimpleDecoder decoder = this.decoder;
        try {
            // Keeps decoding until the decoder reports that it is done.
            while (decoder.decode()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
