// Stand-in for InMobi SDK's fd: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class fd {
    public static Object a(fd fd) {
        StandIn.record("fd.a", fd);
        return null;
    }
}
