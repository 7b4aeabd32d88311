package app.serial

import reflect.TypeRef

/** The class of the first of [args], the element class of an array type; [kind] is stored only. */
class TypeArgumentSupplier(@JvmField val args: List<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (args[0] as TypeRef).classifier()
}
