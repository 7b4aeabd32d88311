/*
 * Holds many two-argument functions selected by an integer kind, used as lookup functions and as
 * fold steps. Kinds 0 and 1 find a serializer for a generic class from the serializers of its type
 * arguments, with kind 1 also making the result nullable; SerialFactories uses them for its
 * parametrized caches. Kinds 4 to 12 take an accumulator first and a coroutine context element
 * second, and return the new accumulator. They count or pick thread state elements, count
 * elements, join their text and merge contexts. The remaining kinds cast both arguments and
 * forward them to another class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import android.os.Bundle

import com.inmobi.media.ci
import com.inmobi.media.zc
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations

import coroutines.ThreadStateElement

import kotlin.coroutines.CoroutineContext

import modules.SerialModules

import org.json.JSONObject

import reflect.ClassRef

import serializers.SerializerLookup

import threadstate.ThreadStateSnapshot

/** Two-argument function whose behaviour is chosen by [kind]. */
class ElementReducer : (Any?, Any?) -> Any? {
    /**
     * Values 0 to 12 have branches; any other value reaches the else branch, which expects a
     * JSONObject and an Int.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p1 as ClassRef
                val args = p2 as List<*>
                // The element serializers come from the empty module with the flag true. The !!
                // throws NullPointerException when serializersForTypes yields null, so this kind
                // then fails instead of returning null.
                val elementSerializers =
                    SerializerLookup.serializersForTypes(SerialModules.EMPTY, args, true)!!
                // The TypeArgumentSupplier receives the original argument list and 0, while kind 1
                // passes 1; apart from that value and the nullable wrapping, the two kinds match.
                return SerializerLookup.parametrizedSerializerOrNull(receiver, elementSerializers,
                    TypeArgumentSupplier(args, 0))
            }

            // The lookup is the same as in kind 0, then a found serializer is wrapped with
            // NullableSerializer.nullable. A null result stays null.
            1 -> {
                val receiver = p1 as ClassRef
                val args = p2 as List<*>
                val elementSerializers =
                    SerializerLookup.serializersForTypes(SerialModules.EMPTY, args, true)!!
                val serializer: Serializer? =
                    SerializerLookup.parametrizedSerializerOrNull(receiver, elementSerializers,
                        TypeArgumentSupplier(args, 1))
                val element: Any?
                if (serializer != null) element = android.support.v4.media.session.NullableSerializer.nullable(serializer)
                else element = null
                return element
            }

            2 -> return ci.a(p1 as String, p2 as Map<*, *>)
            3 -> return zc.a(p1 as Bundle, p2 as String)
            4 -> {
                // Counts thread state elements; a zero count yields the element itself.
                val element = p2 as CoroutineContext.Element?
                var result = p1
                if (element is ThreadStateElement) {
                    // Only a ThreadStateElement changes the result. Example: accumulator 0 with
                    // such an element returns the element, and accumulator 2 returns 3. A non-Int
                    // accumulator, such as an element returned earlier, counts as 1 and gives 2,
                    // and other elements pass the accumulator through unchanged.
                    val count = p1 as? Int
                    val intValue = count ?: 1
                    result = if (intValue == 0) element else intValue + 1
                }
                return result
            }

            5 -> {
                // Keeps the first ThreadStateElement seen. Once the accumulator is non-null it is
                // returned unchanged; before that, an element of another type leaves it null.
                var receiver = p1 as ThreadStateElement?
                val element = p2 as CoroutineContext.Element?
                if (receiver == null) {
                    receiver = element as? ThreadStateElement
                }
                return receiver
            }

            6 -> {
                // Ignores the element and returns the snapshot accumulator unchanged.
                val receiver = p1 as ThreadStateSnapshot?
                p2 as CoroutineContext.Element?
                return receiver
            }

            7 -> {
                // Counts every element regardless of its type; folding from 0 over a context of
                // three elements gives 3.
                val receiver = p1 as Int
                p2 as CoroutineContext.Element?
                return receiver + 1
            }

            8 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // An empty accumulator means no element has been added yet, so the first element
                // gets no separator. Example: elements A and B fold from an empty string to "A,
                // B".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }

            9 -> {
                // Adds the element to the context, keeping the interceptor last.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Dropping any element with the same key means the new element replaces it rather
                // than appearing twice.
                val removed = acc.minusKey(element.key)
                val empty = kotlin.coroutines.EmptyCoroutineContext
                // When nothing else remains, the result is the element alone.
                if (removed !== empty) {
                    val interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key
                    val interceptor = removed.get(interceptorKey) as kotlin.coroutines.ContinuationInterceptor?
                    if (interceptor == null) {
                        // With no interceptor present, the element is appended to the right of the
                        // remaining context.
                        result = kotlin.coroutines.CombinedContext(removed, element)
                    } else {
                        // Example: for an accumulator of Name plus Dispatcher and the element Job,
                        // left is Name and the result is (Name + Job) + Dispatcher. If the
                        // accumulator held only the dispatcher, the result is Job + Dispatcher.
                        val left = removed.minusKey(interceptorKey)
                        result = if (left === empty) kotlin.coroutines.CombinedContext(result, interceptor)
                        else kotlin.coroutines.CombinedContext(kotlin.coroutines.CombinedContext(left, element), interceptor)
                    }
                }
                return result
            }

            10 -> {
                // Ignores the element and returns the Boolean accumulator unchanged.
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element?
                return flag
            }

            // Kinds 11 and 12 behave the same: each adds the element to the context with
            // CoroutineContext.plus.
            11 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

            12 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

            else -> return TimeoutConfigurations.a(p1 as JSONObject, p2 as Int)
        }
    }
}
