/*
 * Holds many unrelated one-argument functions in one class. The constructor fixes an integer kind,
 * and invoke() casts its argument to the type that kind expects, then computes a result inline or
 * forwards it to another class's method. Kinds 0 and 1 look up a serializer for a class reference,
 * with a PolymorphicTypeSerializer as the fallback for interfaces; SerialFactories installs them
 * as the mappers of its serializer caches. Kinds 20 and 21 filter a coroutine context element by
 * dispatcher type, and kind 22 adds the five Json element descriptors to a builder. The else
 * branch formats a map entry, and an argument of the wrong type throws ClassCastException.
 */
package app.serial

import app.xml.DeferredSupplier

import com.google.android.gms.appset.AppSetIdInfo
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.inmobi.media.B1
import com.inmobi.media.I2
import com.inmobi.media.Jh
import com.inmobi.media.Lg
import com.inmobi.media.Se
import com.inmobi.media.Vg
import com.inmobi.media.Wg
import com.inmobi.media.Wj
import com.inmobi.media.ci
import com.inmobi.media.d6
import com.inmobi.media.ki
import com.inmobi.media.r7
import com.inmobi.media.w3

import coroutines.BaseDispatcher
import coroutines.ExecutorDispatcher

import descriptors.DescriptorBuilder

import json.DeferredDescriptor
import json.JsonValue

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

import platform.SerialSupport

import reflect.ClassRef

import serializers.SerializerLookup

import store.StoreFailure

import text.Quoting

/** Single-argument function whose behaviour is chosen by [kind]. */
class ElementMapper : Function1<Any?, Any?> {
    /**
     * Fixed at construction. Values 0 to 22 have branches, and any other value uses the map-entry
     * formatting branch.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A serializer found by the lookup wins. Only when there is none does an interface
                // get a new PolymorphicTypeSerializer, and a non-interface class without one maps
                // to null.
                val kClass = p1 as ClassRef
                var serializer: Serializer? = SerializerLookup.serializerOrNull(kClass)
                if (serializer == null) {
                    serializer = if (SerialSupport.isInterface(kClass)) PolymorphicTypeSerializer(kClass) else null
                }
                return serializer
            }

            // The lookup is the same as in kind 0, then a found serializer is wrapped with
            // NullableSerializer.nullable. A null result stays null.
            1 -> {
                val kClass = p1 as ClassRef
                var serializer: Serializer? = SerializerLookup.serializerOrNull(kClass)
                if (serializer == null) {
                    serializer = if (SerialSupport.isInterface(kClass)) PolymorphicTypeSerializer(kClass) else null
                }
                val res: Any?
                if (serializer != null) res = android.support.v4.media.session.NullableSerializer.nullable(serializer)
                else res = null
                return res
            }

            // Kinds 2 to 15 only cast the argument and return the forwarded call's result
            // unchanged.
            2 -> return B1.a(p1 as AppSetIdInfo)
            3 -> return Jh.a(p1 as I2)
            4 -> return Lg.a(p1 as String)
            5 -> return Lg.b(p1 as String)
            6 -> return Se.a(p1 as Map.Entry<*, *>)
            7 -> return Vg.a(p1 as Wg)
            8 -> return Wj.a(p1 as I2)
            9 -> return ci.b(p1 as ki)
            10 -> return ci.a(p1 as ki)
            11 -> return ci.c(p1 as ki)
            12 -> return ci.a(p1 as JSONObject)
            13 -> return d6.a(p1 as Int)
            14 -> return r7.a(p1 as ci)
            15 -> return w3.a(p1 as I2)
            // Checks that the argument is a DescriptorBuilder but adds nothing to it, so it serves
            // as an empty builder action that returns Unit.
            16 -> {
                p1 as DescriptorBuilder
                return Unit
            }
            // Returns true exactly when the argument is null, whatever its type.
            17 -> return p1 == null
            // Ignores its argument and always returns the same constant as a Long.
            18 -> return 1000L
            19 -> return FirebaseSessionsComponent.MainModule.Companion.Lydp5w(p1 as StoreFailure)
            20 -> {
                var res: BaseDispatcher? = null
                // The element is returned only when it is a BaseDispatcher, otherwise null. A
                // non-Element argument throws ClassCastException.
                if (p1 as CoroutineContext.Element is BaseDispatcher) res =
                    p1 as BaseDispatcher
                return res
            }

            21 -> {
                var res: ExecutorDispatcher? = null
                // Same filter as kind 20, but only an ExecutorDispatcher passes; any other element
                // maps to null.
                if (p1 as CoroutineContext.Element is ExecutorDispatcher) res =
                    p1 as ExecutorDispatcher
                return res
            }

            22 -> {
                // Each of the five names is paired with a DeferredDescriptor that wraps a
                // DeferredSupplier of kinds 25 to 29, in the same order as the names. Here only
                // the supplier objects are created, not the element descriptors themselves.
                val builder = p1 as DescriptorBuilder
                DescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(DeferredSupplier(25)))
                DescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(DeferredSupplier(26)))
                DescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(DeferredSupplier(27)))
                DescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(DeferredSupplier(28)))
                DescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(DeferredSupplier(29)))
                return Unit
            }

            else -> {
                // Formats a map entry as a quoted key, a colon and the value.
                val entry = p1 as Map.Entry<*, *>
                // Key and value may both be null. For an entry whose value prints as 1, the result
                // is the key as appendQuoted writes it, followed by :1; a null value is appended
                // as the text null by StringBuilder.append.
                val key = entry.key as String?
                val value = entry.value as JsonValue?
                val builder = StringBuilder()
                Quoting.appendQuoted(builder, key)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
