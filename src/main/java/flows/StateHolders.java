/*
 * Public factory for StateHolder, whose constructor is package-private.
 */
package flows;

public final class StateHolders {
    private StateHolders() {
    }

    public static <T> StateHolder<T> create(T initial) {
        return new StateHolder<>(initial);
    }
}
