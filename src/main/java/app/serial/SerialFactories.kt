package app.serial

import androidx.recyclerview.widget.W

import platform.PlatformCaches

/** Serializer lookup caches; the cache kind depends on [PlatformCaches.useClassValue]. */
object SerialFactories {

    @JvmField
    val parametrizedNullableSerializerCache: W
    @JvmField
    val parametrizedSerializerCache: W
    @JvmField
    val nullableSerializerCache: W
    @JvmField
    val serializerCache: W

    /**
     * Each factory picks one of two W kinds based on useClassValue. The mapper or reducer passed
     * in is the same either way.
     */
    init {
        val mapper = ElementMapper(0)
        val useClassValue = PlatformCaches.useClassValue
        serializerCache = if (useClassValue) W(26, mapper) else W(28, mapper)
        val nullableMapper = ElementMapper(1)
        // Mapper kind 1 differs from kind 0 only in passing a found serializer through Or.ZX5dc.
        nullableSerializerCache = if (useClassValue) W(26, nullableMapper) else W(28, nullableMapper)
        val reducer = ElementReducer(0)
        parametrizedSerializerCache = if (useClassValue) W(reducer, 27) else W(reducer, 29)
        val nullableReducer = ElementReducer(1)
        parametrizedNullableSerializerCache = if (useClassValue) W(nullableReducer, 27) else W(nullableReducer, 29)
    }
}
