// Stand-in for kotlin.KotlinNothingValueException, thrown after a call declared to return Nothing
// returned anyway.
package IatMKE;

public final class j5_2 extends RuntimeException {
    public j5_2(int kind) {
        super();
    }
}
