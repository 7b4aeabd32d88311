package json;

import descriptors.Descriptor;
import descriptors.SerialKind;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Asks its supplier for the real descriptor on first use, so descriptors that refer to each other
 * can be built; every call is then handed on to it.
 */
public final class DeferredDescriptor implements Descriptor {
    private final Function0<?> supplier;
    private Descriptor original;

    public DeferredDescriptor(Function0<?> supplier) {
        this.supplier = supplier;
    }

    private synchronized Descriptor original() {
        if (original == null) {
            original = (Descriptor) supplier.invoke();
        }
        return original;
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int elementCount() {
        return original().elementCount();
    }

    @Override
    public String elementName(int index) {
        return original().elementName(index);
    }

    @Override
    public Descriptor elementDescriptor(int index) {
        return original().elementDescriptor(index);
    }

    @Override
    public List<Object> elementAnnotations(int index) {
        return original().elementAnnotations(index);
    }
}
