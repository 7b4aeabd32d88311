package delegates;

/**
 * The parameters a ParameterSource gives: its source and the mode they stand for.
 */
public final class ModeDelegate {
    public final Object source;
    public final int mode;

    public ModeDelegate(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }
}
