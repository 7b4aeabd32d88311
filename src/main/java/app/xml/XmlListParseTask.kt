package app.xml

import com.inmobi.media.Fl
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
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
        left: Ref.IntRef,
        pending: Ref.IntRef,
        list: ArrayList<Any?>
    ) : this(parser, helper, list, pending, left, 1)

    /**
     * In mode 1, extra holds left and items holds the list argument, so the casts hold only
     * for the constructor that set the mode.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> Fl.a(parser, helper, items, pending as Ref.ObjectRef<*>, extra as ArrayList<*>)
        else -> Fl.a(parser, helper, extra as Ref.IntRef, pending as Ref.IntRef, items)
    }
}
