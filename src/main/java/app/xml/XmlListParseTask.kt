package app.xml

import com.inmobi.media.Fl
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.T6LBGW
import org.xmlpull.v1.XmlPullParser

class XmlListParseTask private constructor(
    private val parser: org.xmlpull.v1.XmlPullParser,
    private val helper: Fl,
    private val items: ArrayList<Any?>,
    private val pending: Serializable,
    private val extra: Serializable,
    private val mode: Int
) : Function0<Any?> {

    /**
     * Mode 0 keeps items and extra as given and casts them back in invoke.
     */
    constructor(
        parser: org.xmlpull.v1.XmlPullParser,
        helper: Fl,
        items: ArrayList<Any?>,
        pending: Ref.ObjectRef<*>,
        extra: ArrayList<Any?>
    ) : this(parser, helper, items, pending, extra, 0)

    // Mode selects between the two Fl.a overloads.
    constructor(
        parser: org.xmlpull.v1.XmlPullParser,
        helper: Fl,
        lbgw: T6LBGW,
        pending: T6LBGW,
        list: ArrayList<Any?>
    ) : this(parser, helper, list, pending, lbgw, 1)

    /**
     * In mode 1, extra holds the T6LBGW and items holds the list argument, so the casts hold only
     * for the constructor that set the mode.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> Fl.a(parser, helper, items, pending as Ref.ObjectRef<*>, extra as ArrayList<*>)
        else -> Fl.a(parser, helper, extra as T6LBGW, pending as T6LBGW, items)
    }
}
