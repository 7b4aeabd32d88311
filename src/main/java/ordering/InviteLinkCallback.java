package ordering;

public final class InviteLinkCallback {
    private InviteLinkCallback() {
    }

    /**
     * A comparison chain whose first step gave {@code comparison}.
     */
    public static GameRequestCallback startWith(int comparison) {
        return GameRequestCallback.of(comparison);
    }
}
