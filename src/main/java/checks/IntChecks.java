package checks;

public final class IntChecks {
    private IntChecks() {
    }

    /**
     * Accepts any value; a call only marks the value as used.
     */
    public static void check(int value) {
    }
}
