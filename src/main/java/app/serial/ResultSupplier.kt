/*
 * Wraps a zero-argument computation over one stored value f, with an integer kind choosing what
 * invoke() computes each time it is called. Kind 0 builds the open polymorphic descriptor for a
 * PolymorphicTypeSerializer and wraps it, together with the serializer's base class, in a
 * ContextualDescriptor; the else branch builds the object descriptor for kotlin.Unit. Most other
 * kinds cast f and forward it to another class's method. A few work inline: hashing a built
 * descriptor with its type parameters, returning a View, reporting an activity as fully drawn, or
 * iterating an array. Nothing is cached, so each call repeats the work.
 */
package app.serial

import app.httpcache.DescriptorBuilders

import android.content.Context
import android.view.View

import androidx.activity.ComponentActivity

import com.inmobi.media.A0
import com.inmobi.media.Ed
import com.inmobi.media.Ic
import com.inmobi.media.L0
import com.inmobi.media.S2
import com.inmobi.media.V5
import com.inmobi.media.Wm
import com.inmobi.media.a2
import com.inmobi.media.bb
import com.inmobi.media.ci
import com.inmobi.media.d_2
import com.inmobi.media.fd
import com.inmobi.media.i3
import com.inmobi.media.ja
import com.inmobi.media.q_2
import com.inmobi.media.y2

import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.PolymorphicKinds
import descriptors.StructureKinds

import platform.SerialSupport

import reflect.TypeRef

/** Produces a value on demand from [f]; the computation is chosen by [kind]. */
class ResultSupplier(f: Any?, kind: Int) : () -> Any? {

    /**
     * f is only cast inside invoke(), so a mismatch between f and kind shows up as
     * ClassCastException on the first call, not at construction.
     */
    @JvmField
    val f: Any?
    @JvmField
    val kind: Int

    init {
        this.f = f
        this.kind = kind
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val serializer = f as PolymorphicTypeSerializer
                // The descriptor gets no type parameter descriptors, and a BuilderAction holding
                // the serializer with kind 1 is passed as the builder callback.
                val descriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOf<Descriptor>(),
                    BuilderAction(serializer, 1)
                )
                val baseClass = serializer.baseClass
                ContextualDescriptor(descriptor, baseClass)
            }
            // Only the first TypeRef in the list is used; an empty list throws
            // IndexOutOfBoundsException.
            1 -> ((f as ArrayList<*>)[0] as TypeRef).classifier()
            2 -> A0.b(f as A0)
            3 -> Ed.a(f as Ed)
            4 -> Ic.a(f as Ic)
            5 -> L0.a(f as L0)
            6 -> V5.a(f as V5)
            7 -> Wm.a(f as Wm)
            8 -> a2.e(f as a2)
            9 -> bb.a(f as bb)
            10 -> ci.l(f as String)
            11 -> d_2.b(f as Function0<*>)
            12 -> fd.a(f as fd)
            13 -> i3.b(f as S2)
            14 -> ja.d(f as ja)
            15 -> q_2.a(f as Context)
            16 -> y2.a(f as y2)
            17 -> {
                val descriptor = f as BuiltDescriptor
                SerialSupport.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            // Returns the stored View itself after checking its type.
            18 -> f as View
            // Reports the activity as fully drawn and returns null, so callers get no value from
            // this kind.
            19 -> {
                (f as ComponentActivity).reportFullyDrawn()
                null
            }
            // Any kind outside 0..20 builds the Unit object descriptor, and f must then be a
            // SingletonSerializer.
            20 -> (f as Array<Any?>).iterator()
            else -> DescriptorBuilders.buildDescriptor(
                "kotlin.Unit",
                StructureKinds.OBJECT,
                arrayOf<Descriptor>(),
                BuilderAction(f as SingletonSerializer, 26)
            )
        }
    }
}
