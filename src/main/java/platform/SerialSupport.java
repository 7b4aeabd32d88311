/*
 * Helpers over ClassRef and Descriptor: a check for whether the wrapped Java class is an
 * interface, and a hash code built from a descriptor's serial name, type parameters and elements.
 */
package platform;

import descriptors.Descriptor;

import java.util.Arrays;

import reflect.ClassRef;

public final class SerialSupport {
    private SerialSupport() {
    }

    public static boolean isInterface(ClassRef kClass) {
        return kClass.jClass.isInterface();
    }

    /**
     * Combines the serial name, the type parameters and the names and kinds of the elements.
     */
    public static int hashCodeOf(Descriptor descriptor, Descriptor[] typeParameters) {
        int result = descriptor.getSerialName().hashCode();
        // Arrays.hashCode gives 0 for a null array and otherwise combines the parameters' own hash
        // codes in order.
        result = 31 * result + Arrays.hashCode(typeParameters);
        // Names and kinds are folded into two separate running hashes starting at 1, so a
        // descriptor with no elements still adds 1 and 1 to the result.
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < descriptor.elementCount(); i++) {
            Descriptor element = descriptor.elementDescriptor(i);
            namesHash = 31 * namesHash + element.getSerialName().hashCode();
            kindsHash = 31 * kindsHash + element.getKind().hashCode();
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
