/*
 * A SerialKind enum whose one constant is STRING.
 */
package descriptors;

public enum PrimitiveKinds implements SerialKind {
    STRING
}
