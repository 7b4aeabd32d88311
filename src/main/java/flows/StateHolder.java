package flows;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one value that concurrent writers replace by compare-and-set.
 */
public final class StateHolder<T> {
    private final AtomicReference<T> value;

    StateHolder(T initial) {
        value = new AtomicReference<>(initial);
    }

    public T getValue() {
        return value.get();
    }

    /**
     * Replaces the value only while it is still {@code expect} (the same instance).
     */
    public boolean compareAndSet(T expect, T update) {
        return value.compareAndSet(expect, update);
    }
}
