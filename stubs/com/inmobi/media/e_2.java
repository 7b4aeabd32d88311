// Stand-in for InMobi SDK's e_2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class e_2 {
    public static Object a(Object function, M0 m0, Eg eg) {
        StandIn.record("e_2.a", function, m0, eg);
        return null;
    }
}
