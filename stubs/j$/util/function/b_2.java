// Stand-in for the desugared-library combiner behind DoubleConsumer.andThen: hands on to
// java.util.function.DoubleConsumer.andThen.
package j$.util.function;

import java.util.function.DoubleConsumer;

public final class b_2 implements DoubleConsumer {
    public final DoubleConsumer left;
    public final DoubleConsumer right;

    public b_2(DoubleConsumer left, DoubleConsumer right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void accept(double value) {
        left.andThen(right).accept(value);
    }
}
