/*
 * Fixed snapshot of a DescriptorBuilder. The element names and descriptors are copied into arrays
 * at construction, so later builder changes do not alter them, while the annotations list is kept
 * by reference. Element lookups index those arrays directly and throw
 * ArrayIndexOutOfBoundsException for an index outside 0 to elementCount minus one.
 */
package descriptors;

import app.serial.ResultSupplier;

import java.util.Collections;
import java.util.List;

/**
 * A descriptor made by a {@link DescriptorBuilder}.
 */
public final class BuiltDescriptor implements Descriptor {
    public final String serialName;
    public final SerialKind kind;
    public final Descriptor[] typeParameters;
    public final List<Object> annotations;
    private final String[] elementNames;
    private final Descriptor[] elementDescriptors;
    private Integer hash;

    public BuiltDescriptor(String serialName, SerialKind kind, Descriptor[] typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        // Not copied: this shares the builder's list, so later additions to it show here too.
        this.annotations = builder.annotations;
        // One element's name and descriptor are read from these two arrays at the same index.
        this.elementNames = builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = builder.elementDescriptors.toArray(new Descriptor[0]);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int elementCount() {
        return elementNames.length;
    }

    @Override
    public String elementName(int index) {
        return elementNames[index];
    }

    @Override
    public Descriptor elementDescriptor(int index) {
        return elementDescriptors[index];
    }

    @Override
    public List<Object> elementAnnotations(int index) {
        // Per-element annotations are not kept, so every index, even an out-of-range one, gets an
        // empty list.
        return Collections.emptyList();
    }

    /**
     * Computed once, by ResultSupplier kind 17, from the name, type parameters and elements.
     */
    @Override
    public synchronized int hashCode() {
        // The boxed Integer is null until the first call, and synchronized keeps two threads from
        // computing the hash at once.
        if (hash == null) {
            hash = (Integer) new ResultSupplier(this, 17).invoke();
        }
        return hash;
    }
}
