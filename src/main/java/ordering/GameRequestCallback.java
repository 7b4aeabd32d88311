package ordering;

import java.util.Comparator;

/**
 * A comparison chain: each step compares only while every earlier step found its pair equal, so
 * the first difference decides the result.
 */
public final class GameRequestCallback {
    /**
     * The chain before any step; its result is 0.
     */
    public static final GameRequestCallback START = new GameRequestCallback(0);
    static final GameRequestCallback LESS = new GameRequestCallback(-1);
    static final GameRequestCallback GREATER = new GameRequestCallback(1);

    private final int result;

    private GameRequestCallback(int result) {
        this.result = result;
    }

    static GameRequestCallback of(int comparison) {
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : START;
    }

    public GameRequestCallback compareWith(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : of(comparator.compare(left, right));
    }

    public GameRequestCallback compareInt(int left, int right) {
        return result != 0 ? this : of(Integer.compare(left, right));
    }

    /**
     * -1, 0 or 1.
     */
    public int result() {
        return result;
    }
}
