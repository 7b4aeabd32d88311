package app.serial

import descriptors.Descriptor

/** Serializes the one value of [objectInstance]'s type (Unit) as an empty object. */
class SingletonSerializer(@JvmField val objectInstance: Any) : Serializer {
    @JvmField
    val annotations: List<Any> = emptyList()

    /** Built once by ResultSupplier's default branch, the "kotlin.Unit" object descriptor. */
    override val descriptor: Descriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ResultSupplier(this, 21).invoke() as Descriptor
    }
}
