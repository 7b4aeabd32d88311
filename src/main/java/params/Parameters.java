package params;

/**
 * The parameters a ParamSource gives: its source and the kind of parameters it stands for.
 */
public final class Parameters {
    public final Object source;
    public final int kind;

    public Parameters(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
