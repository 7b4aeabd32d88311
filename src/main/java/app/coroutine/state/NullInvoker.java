/*
 * Three-argument function whose shared instance ignores its arguments and always returns null.
 */
package app.coroutine.state;

import functions.TriFunction;

public final class NullInvoker implements TriFunction {
    public static final NullInvoker INSTANCE = new NullInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
