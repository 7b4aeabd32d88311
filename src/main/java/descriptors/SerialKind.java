package descriptors;

/**
 * The kind of value a descriptor describes.
 */
public interface SerialKind {
}
