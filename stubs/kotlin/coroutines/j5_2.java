// Stand-in for kotlin.coroutines.EmptyCoroutineContext: i7 is the real empty context.
package kotlin.coroutines;

public final class j5_2 {
    public static final CoroutineContext i7 = EmptyCoroutineContext.INSTANCE;

    private j5_2() {
    }
}
