/*
 * Stateless helpers marked @JvmStatic, so Java callers reach them as plain static methods. Most
 * join strings and numbers, either into new StringBuilders or into ones the caller passes in. The
 * rest do integer arithmetic, encode bytes into an EncodedData, apply a StyleSpan, store an RGB
 * color, run a visitor or hand a joined string to n9.b. Methods that take a builder mutate it, and
 * those returning builder.toString() include whatever the builder already held.
 */
package app.xml

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import buffering.GrowableBuffer
import callback.SinkCallback
import checks.IntChecks
import com.inmobi.media.a2
import com.inmobi.media.ci
import com.inmobi.media.e2
import com.inmobi.media.l1
import com.inmobi.media.n9
import descriptors.Descriptor
import encoding.EncodeMode
import encoding.EncodedData
import encoding.Encoder
import java.util.HashMap
import visitor.DescriptorVisitor

object StringHelpers {

    @JvmStatic
    fun sendConcatenated(prefix: String, suffix: String, n: n9, key: String) {
        n.b(key, "$prefix$suffix")
    }

    @JvmStatic
    fun buildLabeled(prefix: String, label: String, middle: String, ci: ci, suffix: String): StringBuilder =
        StringBuilder(middle).append(ci).append(suffix)

    @JvmStatic
    fun concatWithE2(prefix: String, label: String, middle: String, e: e2): String =
        "$middle$e"

    @JvmStatic
    fun appendTwoToString(builder: StringBuilder, s: String, s2: String): String {
        builder.append(s)
        builder.append(s2)
        return builder.toString()
    }

    @JvmStatic
    fun scaleWithOffset(i: Int, n: Int, d: Int, offset: Int): Int = i * n / d + offset

    @JvmStatic
    fun noop(i: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
        IntChecks.check(i)
        IntChecks.check(i2)
        IntChecks.check(i3)
        IntChecks.check(i4)
        IntChecks.check(i5)
    }

    @JvmStatic
    fun concatIntString(i: Int, s: String): String = "$i$s"

    @JvmStatic
    fun appendIntPair(i: Int, i2: Int, s: String, s2: String, builder: StringBuilder) {
        builder.append(s)
        builder.append(i)
        builder.append(s2)
        builder.append(i2)
    }

    @JvmStatic
    fun appendLongValue(builder: StringBuilder, s: String, l: Long, s2: String) {
        builder.append(s)
        builder.append(l)
        builder.append(s2)
    }

    @JvmStatic
    fun hashMix(i: Int, i2: Int, key: String): Int =
        (i + key.hashCode()) * i2

    @JvmStatic
    fun concatWithA2(prefix: String, label: String, middle: String, a: a2): String =
        "$middle$a"

    @JvmStatic
    fun newBuilderWithLong(l: Long, s: String, s2: String): StringBuilder =
        StringBuilder(s).append(l).append(s2)

    @JvmStatic
    fun encode(encoder: Encoder, bytes: ByteArray, length: Int): EncodedData {
        // The encoder writes through SinkCallback into this buffer, so finish is called only after
        // encode returns.
        val buffer = GrowableBuffer.create()
        // Only bytes[0, length) are encoded, so length must not exceed bytes.size.
        encoder.encode(bytes, 0, length, EncodeMode.DEFAULT, SinkCallback(buffer, 13))
        return EncodedData(buffer.finish())
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    @JvmStatic
    fun appendThree(builder: StringBuilder, a: String, b: String, c: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    @JvmStatic
    fun applyStyleSpan(i: Int, builder: SpannableStringBuilder, i2: Int, i3: Int, i4: Int) {
        builder.setSpan(StyleSpan(i), i2, i3, i4)
    }

    @JvmStatic
    fun appendLongAndString(l: Long, s: String, builder: StringBuilder): String {
        builder.append(l)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendMixed(i: Int, i2: Int, s: String, s2: String, builder: StringBuilder): String {
        builder.append(s)
        builder.append(i)
        builder.append(s2)
        builder.append(i2)
        return builder.toString()
    }

    @JvmStatic
    fun putColor(i: Int, i2: Int, i3: Int, map: HashMap<String, Int>, key: String) {
        map[key] = Color.rgb(i, i2, i3)
    }

    @JvmStatic
    fun concatStrings(a: String, b: String): String = a + b

    @JvmStatic
    fun invokeVisitor(visitor: DescriptorVisitor, tag: String, node: Descriptor, suffix: String, children: Descriptor): Boolean =
        visitor.visit(children)

    @JvmStatic
    fun concatIntStrings(i: Int, s: String, s2: String): String =
        StringBuilder(s).append(i).append(s2).toString()

    @JvmStatic
    fun concatTail(prefix: String, label: String, middle: String, suffix: String): String =
        "$middle$suffix"

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun appendValue(prefix: String, label: String, middle: String, ci: ci): String =
        "$middle$ci"

    @JvmStatic
    fun appendExceptionMessage(e: Throwable, builder: StringBuilder): String {
        builder.append(e.message)
        return builder.toString()
    }

    @JvmStatic
    fun appendLabel(prefix: String, label: String, middle: String, l: l1): String =
        "$middle$l"

    @JvmStatic
    fun appendTwo(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)
}
