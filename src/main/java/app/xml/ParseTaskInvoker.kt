/*
 * Defers one of three static calls until invoke. Modes 0 and 1 pass the parser and Fl to Fl.a, and
 * any other mode calls e_2.a. Arguments are cast only at call time.
 */
package app.xml

import com.inmobi.media.Eg
import com.inmobi.media.Fl
import com.inmobi.media.M0
import com.inmobi.media.e_2
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParseTaskInvoker(private val parser: Any, private val second: Any, private val third: Any, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> Fl.a(parser as org.xmlpull.v1.XmlPullParser, second as Fl, third as ArrayList<*>)
        // Modes 0 and 1 differ only in the third argument's type, which selects the Fl.a overload.
        1 -> Fl.a(parser as org.xmlpull.v1.XmlPullParser, second as Fl, third as Ref.BooleanRef)
        else -> e_2.a(parser as Function0<*>, second as M0, third as Eg)
    }
}
