/*
 * Unchecked IllegalStateException subtype that carries only a message.
 */
package media.decoder;

public final class DecoderStateException extends IllegalStateException {

    public DecoderStateException(String message) {
        super(message);
    }

}
