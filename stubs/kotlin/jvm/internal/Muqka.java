// Stand-in for kotlin.jvm.internal.ArrayIteratorKt: i7 iterates over an array.
package kotlin.jvm.internal;

import java.util.Iterator;

public final class Muqka {
    private Muqka() {
    }

    public static <T> Iterator<T> i7(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
