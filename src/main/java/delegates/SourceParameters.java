package delegates;

/**
 * The parameters a ParameterSource gives: its source and the mode they stand for.
 */
public final class SourceParameters {
    public final Object source;
    public final int mode;

    public SourceParameters(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }
}
