package app.serial

import app.httpcache.DescriptorBuilders

import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.PrimitiveKinds

/** Fills a descriptor builder for [serializer]; the elements are chosen by [kind]. */
class BuilderAction(@JvmField val serializer: Any?, @JvmField val kind: Int) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
        when (kind) {
            // The polymorphic value: a "type" string naming the subclass, then the "value" itself.
            1 -> {
                val baseClass = (serializer as PolymorphicTypeSerializer).baseClass
                DescriptorBuilder.element(builder, "type",
                    DescriptorBuilders.buildDescriptor("kotlin.String", PrimitiveKinds.STRING, arrayOf<Descriptor>(), ElementMapper(16)))
                DescriptorBuilder.element(builder, "value",
                    DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic<" + baseClass.simpleName + ">",
                        ContextualKind.INSTANCE, arrayOf<Descriptor>(), ElementMapper(16)))
            }
            // Any other kind: an object without elements, carrying the serializer's annotations.
            else -> builder.annotations = (serializer as SingletonSerializer).annotations
        }
    }
}
