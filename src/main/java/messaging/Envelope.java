package messaging;

/**
 * A message: its code and its content.
 */
public final class Envelope {
    public final int code;
    public final Object content;

    public Envelope(int code, Object content) {
        this.code = code;
        this.content = content;
    }
}
