package app.serial

import androidx.recyclerview.widget.TargetWrapper

import platform.PlatformCaches

/** Serializer lookup caches; the cache kind depends on [PlatformCaches.useClassValue]. */
object SerialFactories {

    @JvmField
    val parametrizedNullableSerializerCache: TargetWrapper
    @JvmField
    val parametrizedSerializerCache: TargetWrapper
    @JvmField
    val nullableSerializerCache: TargetWrapper
    @JvmField
    val serializerCache: TargetWrapper

    /**
     * Each factory picks one of two TargetWrapper kinds based on useClassValue. The mapper or reducer passed
     * in is the same either way.
     */
    init {
        val mapper = ElementMapper(0)
        val useClassValue = PlatformCaches.useClassValue
        serializerCache = if (useClassValue) TargetWrapper(26, mapper) else TargetWrapper(28, mapper)
        val nullableMapper = ElementMapper(1)
        // Mapper kind 1 differs from kind 0 only in passing a found serializer through NullableSerializer.nullable.
        nullableSerializerCache = if (useClassValue) TargetWrapper(26, nullableMapper) else TargetWrapper(28, nullableMapper)
        val reducer = ElementReducer(0)
        parametrizedSerializerCache = if (useClassValue) TargetWrapper(reducer, 27) else TargetWrapper(reducer, 29)
        val nullableReducer = ElementReducer(1)
        parametrizedNullableSerializerCache = if (useClassValue) TargetWrapper(nullableReducer, 27) else TargetWrapper(nullableReducer, 29)
    }
}
