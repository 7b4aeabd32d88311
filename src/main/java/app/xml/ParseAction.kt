/*
 * On invoke, runs Fl.b for mode 0 or Fl.a for any other mode, passing the same IntRef object, so
 * its creator sees whatever the call stores there.
 */
package app.xml

import com.inmobi.media.Fl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParseAction(
    private val parser: XmlPullParser,
    private val helper: Fl,
    private val scope: Ref.IntRef,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        0 -> Fl.b(parser, helper, scope)
        else -> Fl.a(parser, helper, scope)
    }
}
