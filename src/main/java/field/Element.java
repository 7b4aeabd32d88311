package field;

/**
 * The type of elements of a finite field; FieldElement gives their arithmetic.
 */
public interface Element {
}
