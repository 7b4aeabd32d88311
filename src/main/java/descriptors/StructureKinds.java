/*
 * Kinds of structure descriptors; only CLASS gets the format's naming strategy.
 */
package descriptors;

public enum StructureKinds implements SerialKind {
    CLASS, OBJECT, LIST, MAP
}
