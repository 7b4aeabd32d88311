package formats;

/**
 * Annotates an element with further names it is read under.
 */
public final class AlternativeNames {
    private final String[] names;

    public AlternativeNames(String... names) {
        this.names = names;
    }

    public String[] names() {
        return names;
    }
}
