// Stand-in for the desugared-library combiner behind Consumer.andThen (kind 3) and
// BiConsumer.andThen (kind 1): hands on to java.util.function's own andThen.
package j$.util.concurrent;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class t_2 implements Consumer, BiConsumer {
    public final int kind;
    public final Object left;
    public final Object right;

    public t_2(int kind, Object left, Object right) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    @Override
    public void accept(Object value) {
        ((Consumer) left).andThen((Consumer) right).accept(value);
    }

    @Override
    public void accept(Object first, Object second) {
        ((BiConsumer) left).andThen((BiConsumer) right).accept(first, second);
    }
}
