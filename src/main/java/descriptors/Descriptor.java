package descriptors;

import java.util.List;

/**
 * Describes the shape of a serialized value: its name, kind and elements.
 */
public interface Descriptor {
    String getSerialName();

    SerialKind getKind();

    int elementCount();

    String elementName(int index);

    Descriptor elementDescriptor(int index);

    List<Object> elementAnnotations(int index);
}
