/*
 * Abstract checked exception offering message-only, message-with-cause and cause-only
 * constructors.
 */
package media.decoder;

public abstract class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecoderException(Throwable cause) {
        super(cause);
    }

}
