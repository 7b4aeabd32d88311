// Stand-in for InMobi SDK's ci: records calls for tests; no SDK behind it.
package com.inmobi.media;

import java.util.Map;
import org.json.JSONObject;
import standin.StandIn;

public class ci {
    public static void a(ci ci) {
        StandIn.record("ci.a", ci);
    }

    public static Object b(ci ci) {
        StandIn.record("ci.b", ci);
        return null;
    }

    public static Object c(ci ci) {
        StandIn.record("ci.c", ci);
        return null;
    }

    public static void d(ci ci, String text) {
        StandIn.record("ci.d", ci, text);
    }

    public static Object b(ki ki) {
        StandIn.record("ci.b", ki);
        return null;
    }

    public static Object a(ki ki) {
        StandIn.record("ci.a", ki);
        return null;
    }

    public static Object c(ki ki) {
        StandIn.record("ci.c", ki);
        return null;
    }

    public static Object a(JSONObject jsonObject) {
        StandIn.record("ci.a", jsonObject);
        return null;
    }

    public static Object a(String text, Map map) {
        StandIn.record("ci.a", text, map);
        return null;
    }

    public static Object l(String text) {
        StandIn.record("ci.l", text);
        return null;
    }
}
