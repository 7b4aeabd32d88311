/*
 * The serial kind of enum descriptors; NameMaps calls their elements enum values.
 */
package descriptors;

public enum EnumKind implements SerialKind {
    INSTANCE
}
