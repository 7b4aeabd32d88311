/*
 * Holds a parser, an Fl and two IntRefs, and on invoke passes them to one of two Fl.a overloads.
 * The overload depends on which public constructor built the task: helper-second order sets mode
 * 1, and left-second order sets mode 0.
 */
package app.xml

import com.inmobi.media.Fl
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class XmlParseTask private constructor(
    private val parser: org.xmlpull.v1.XmlPullParser,
    private val helper: Fl,
    private val left: Ref.IntRef,
    private val right: Ref.IntRef,
    private val mode: Int
) : Function0<Any?> {

    constructor(
        parser: org.xmlpull.v1.XmlPullParser,
        helper: Fl,
        left: Ref.IntRef,
        right: Ref.IntRef
    ) : this(parser, helper, left, right, 1)

    // Mode selects between the two Fl.a overloads.
    constructor(
        parser: org.xmlpull.v1.XmlPullParser,
        left: Ref.IntRef,
        helper: Fl,
        right: Ref.IntRef
    ) : this(parser, helper, left, right, 0)

    override fun invoke(): Any? = when (mode) {
        // Mode 0 passes left before helper, matching the argument order of its constructor.
        0 -> Fl.a(parser, left, helper, right)
        else -> Fl.a(parser, helper, left, right)
    }
}
