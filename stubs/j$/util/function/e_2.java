// Stand-in for the desugared-library combiner behind LongConsumer.andThen: hands on to
// java.util.function.LongConsumer.andThen.
package j$.util.function;

import java.util.function.LongConsumer;

public final class e_2 implements LongConsumer {
    public final LongConsumer left;
    public final LongConsumer right;

    public e_2(LongConsumer left, LongConsumer right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void accept(long value) {
        left.andThen(right).accept(value);
    }
}
