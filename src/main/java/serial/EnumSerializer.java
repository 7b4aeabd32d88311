package serial;

import app.serial.Serializer;
import app.xml.ContentInvoker;

import descriptors.Descriptor;

/**
 * Serializes the constants of one enum by name.
 */
public final class EnumSerializer implements Serializer {
    public final String serialName;
    public final Enum<?>[] values;
    private Descriptor descriptor;

    public EnumSerializer(String serialName, Enum<?>[] values) {
        this.serialName = serialName;
        this.values = values;
    }

    /**
     * Built once by ContentInvoker's enum branch.
     */
    @Override
    public synchronized Descriptor getDescriptor() {
        if (descriptor == null) {
            descriptor = (Descriptor) new ContentInvoker(6, this, serialName).invoke();
        }
        return descriptor;
    }
}
