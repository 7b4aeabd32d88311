/*
 * Defers one of several calls until invoke runs, choosing it by the mode fixed at construction and
 * casting subject and arg to the types that mode expects, so a wrong pairing fails with
 * ClassCastException only when invoked. Modes 0 to 4 forward to static helpers. Mode 5 builds a
 * map from serial names to element indices for a descriptor. Every other mode builds an enum
 * descriptor from a serializer's constants.
 */
package app.xml

import android.content.Context
import android.view.View
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Ao
import com.inmobi.media.c
import com.inmobi.media.k_2
import com.inmobi.media.q_2
import com.inmobi.media.sn
import com.inmobi.media.tn
import com.inmobi.media.u5
import com.inmobi.media.zo
import descriptors.Descriptor
import descriptors.EnumKind
import formats.AlternativeNames
import formats.Format
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.functions.Function0
import naming.NameMaps
import serial.EnumSerializer
import serial.EnumDescriptor
import serial.GeneratedDescriptor

class ContentInvoker(private val mode: Int, private val subject: Any, private val arg: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> Ao.a(subject as View, arg as zo)
        1 -> c.a(subject as c, arg as u5)
        2 -> q_2.a(subject as Context, arg as k_2)
        3 -> tn.a(subject as View, arg as sn)
        4 -> InMobiBanner.a(subject as InMobiBanner, arg as ByteArray)
        5 -> {
            // A LinkedHashMap keeps insertion order: elements by index, and within one element its
            // alternative names before its own name.
            val map = LinkedHashMap<String, Int>()
            val format = arg as Format
            val descriptor = subject as Descriptor
            // Names are lowercased only for enum descriptors when the format is case-insensitive for enums.
            val lowercase = format.configuration.caseInsensitiveEnums && descriptor.getKind() == EnumKind.INSTANCE
            val strategy = NameMaps.namingStrategy(descriptor, format)
            val count = descriptor.elementCount()
            for (index in 0 until count) {
                val annotations = descriptor.elementAnnotations(index)
                val matches = ArrayList<AlternativeNames>()
                for (annotation in annotations) {
                    if (annotation is AlternativeNames) {
                        matches.add(annotation)
                    }
                }
                // This stays null unless names are lowercased or a naming strategy applies, so an
                // element's own name enters the map only in those cases.
                var elementName: String? = null
                // Alternative names are used only when exactly one AlternativeNames annotation is
                // present; with none, or with two or more, the element contributes at most its own
                // name.
                val single = if (matches.size == 1) matches[0] else null
                if (single != null) {
                    val alternatives = single.names()
                    if (alternatives != null) {
                        for (alternative in alternatives) {
                            var name = alternative
                            if (lowercase) {
                                // Locale.ROOT makes lowercasing independent of the device locale,
                                // so the same input always yields the same key.
                                name = name.lowercase(Locale.ROOT)
                            }
                            NameMaps.putName(map, descriptor, name, index)
                        }
                    }
                }
                // Lowercasing takes precedence over the naming strategy. For an enum element "Red"
                // with alternatives "RED" and "Crimson" and case-insensitive enums, putName
                // receives "red", "crimson", then "red" again, all with this index.
                if (lowercase) {
                    elementName = descriptor.elementName(index).lowercase(Locale.ROOT)
                } else if (strategy != null) {
                    elementName = strategy.invoke(descriptor.elementName(index))
                }
                if (elementName != null) {
                    NameMaps.putName(map, descriptor, elementName, index)
                }
            }
            // When nothing was added, emptyMap() is returned in place of the empty map.
            if (map.isEmpty()) emptyMap() else map
        }
        else -> {
            // Builds a descriptor holding one element per enum constant name.
            val serializer = subject as EnumSerializer
            val values = serializer.values
            val length = values.size
            val name = arg as String
            // Sized from values.size before the loop, so the declared count equals the number of
            // addElement calls below.
            val descriptor: GeneratedDescriptor = EnumDescriptor(name, length)
            for (value in values) {
                descriptor.addElement(value.name, false)
            }
            descriptor
        }
    }
}
