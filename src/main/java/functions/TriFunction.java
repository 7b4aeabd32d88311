/*
 * Takes three untyped arguments and returns one untyped result.
 */
package functions;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
