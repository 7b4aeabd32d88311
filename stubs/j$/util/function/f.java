// Stand-in for the desugared-library combiner behind Predicate.and (kind 0) and Predicate.or
// (kind 1): hands on to java.util.function.Predicate.
package j$.util.function;

import java.util.function.Predicate;

public final class f implements Predicate {
    public final Predicate left;
    public final Predicate right;
    public final int kind;

    public f(Predicate left, Predicate right, int kind) {
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return kind == 0 ? left.and(right).test(value) : left.or(right).test(value);
    }
}
