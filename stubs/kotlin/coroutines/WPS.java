// Stand-in for kotlin.coroutines.CombinedContext: the element is added on the right of left, and
// every operation is handed on to a real CombinedContext.
package kotlin.coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

public final class WPS implements CoroutineContext, Serializable {
    private final CoroutineContext combined;

    public WPS(CoroutineContext.Element element, CoroutineContext left) {
        combined = new CombinedContext(left, element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return combined.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return combined.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return combined.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return combined.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return combined.equals(other instanceof WPS ? ((WPS) other).combined : other);
    }

    @Override
    public int hashCode() {
        return combined.hashCode();
    }

    @Override
    public String toString() {
        return combined.toString();
    }
}
