package androidx.fragment.app;

public final class RG {

    // Negative, zero or positive as a is below, equal to or above b.
    public static int i7(int a, int b) {
        return Integer.compare(a, b);
    }
}
