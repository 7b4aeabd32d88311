package visitor;

import descriptors.Descriptor;

public interface DescriptorVisitor {
    /**
     * Returns whether the visit should go on.
     */
    boolean visit(Descriptor descriptor);
}
