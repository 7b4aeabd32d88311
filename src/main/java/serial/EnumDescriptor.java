package serial;

import app.httpcache.DescriptorBuilders;
import app.serial.ElementMapper;

import descriptors.Descriptor;
import descriptors.EnumKind;
import descriptors.SerialKind;
import descriptors.StructureKinds;

/**
 * The descriptor of an enum: one element per constant, each described as an object named
 * {@code serialName.constant}.
 */
public final class EnumDescriptor extends GeneratedDescriptor {
    public EnumDescriptor(String serialName, int elementCount) {
        super(serialName, elementCount);
    }

    @Override
    public SerialKind getKind() {
        return EnumKind.INSTANCE;
    }

    @Override
    public Descriptor elementDescriptor(int index) {
        return DescriptorBuilders.buildDescriptor(serialName + "." + elementName(index), StructureKinds.OBJECT,
                new Descriptor[0], new ElementMapper(16));
    }
}
