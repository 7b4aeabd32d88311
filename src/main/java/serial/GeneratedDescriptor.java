/*
 * Base for descriptors whose name and flag arrays are sized when built and filled in order by
 * addElement; subclasses supply the kind and the element descriptors.
 */
package serial;

import descriptors.Descriptor;

import java.util.Collections;
import java.util.List;

/**
 * A descriptor sized up front whose element names are added one by one.
 */
public abstract class GeneratedDescriptor implements Descriptor {
    public final String serialName;
    private final String[] names;
    private final boolean[] optional;
    private int added;

    public GeneratedDescriptor(String serialName, int elementCount) {
        this.serialName = serialName;
        this.names = new String[elementCount];
        this.optional = new boolean[elementCount];
    }

    /**
     * Writes to the next free slot, so calling it more often than elementCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addElement(String name, boolean isOptional) {
        names[added] = name;
        optional[added] = isOptional;
        added++;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    /**
     * Reports the size given to the constructor even before every name is added, so elementName
     * returns null for slots not yet filled.
     */
    @Override
    public int elementCount() {
        return names.length;
    }

    @Override
    public String elementName(int index) {
        return names[index];
    }

    @Override
    public List<Object> elementAnnotations(int index) {
        // Elements never carry annotations here.
        return Collections.emptyList();
    }
}
