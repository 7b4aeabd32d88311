package app.serial

import descriptors.Descriptor

import reflect.ClassRef

/** Serializes any subclass of [baseClass] with the subclass's name beside the value. */
class PolymorphicTypeSerializer(@JvmField val baseClass: ClassRef) : Serializer {
    /** Built once by ResultSupplier kind 0. */
    override val descriptor: Descriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ResultSupplier(this, 0).invoke() as Descriptor
    }
}
