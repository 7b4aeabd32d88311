// Stand-in for InMobi SDK's Ug: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.View;
import kotlin.jvm.functions.Function1;
import standin.StandIn;

public class Ug {
    public static void a(Function1 function1, View view) {
        StandIn.record("Ug.a", function1, view);
    }

    public static void b(Function1 function1, View view) {
        StandIn.record("Ug.b", function1, view);
    }

    public static void c(Function1 function1, View view) {
        StandIn.record("Ug.c", function1, view);
    }

    public static void d(Function1 function1, View view) {
        StandIn.record("Ug.d", function1, view);
    }

    public static void e(Function1 function1, View view) {
        StandIn.record("Ug.e", function1, view);
    }

    public static void f(Function1 function1, View view) {
        StandIn.record("Ug.f", function1, view);
    }

    public static void g(Function1 function1, View view) {
        StandIn.record("Ug.g", function1, view);
    }

    public static void h(Function1 function1, View view) {
        StandIn.record("Ug.h", function1, view);
    }
}
