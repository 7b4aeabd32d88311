// Stand-in for InMobi SDK's Fl: records calls for tests; no SDK behind it.
package com.inmobi.media;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import org.xmlpull.v1.XmlPullParser;
import standin.StandIn;

public class Fl {
    public static Object b(XmlPullParser xmlPullParser, Fl fl, Ref.IntRef scope) {
        StandIn.record("Fl.b", xmlPullParser, fl, scope);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Fl fl, Ref.IntRef scope) {
        StandIn.record("Fl.a", xmlPullParser, fl, scope);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Fl fl, ArrayList arrayList) {
        StandIn.record("Fl.a", xmlPullParser, fl, arrayList);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Fl fl, Ref.BooleanRef booleanRef) {
        StandIn.record("Fl.a", xmlPullParser, fl, booleanRef);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Fl fl, ArrayList arrayList, Ref.ObjectRef pending, ArrayList extra) {
        StandIn.record("Fl.a", xmlPullParser, fl, arrayList, pending, extra);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Fl fl, Ref.IntRef left, Ref.IntRef right, ArrayList arrayList) {
        StandIn.record("Fl.a", xmlPullParser, fl, left, right, arrayList);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Ref.IntRef left, Fl fl, Ref.IntRef right) {
        StandIn.record("Fl.a", xmlPullParser, left, fl, right);
        return null;
    }

    public static Object a(XmlPullParser xmlPullParser, Fl fl, Ref.IntRef left, Ref.IntRef right) {
        StandIn.record("Fl.a", xmlPullParser, fl, left, right);
        return null;
    }
}
