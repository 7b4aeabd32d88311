// Stand-in for InMobi SDK's Dk: records calls for tests; no SDK behind it.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import standin.StandIn;

public class Dk {
    public static void a(Dk dk, String text) {
        StandIn.record("Dk.a", dk, text);
    }

    public static void a(Dk dk, AdMetaInfo adMetaInfo) {
        StandIn.record("Dk.a", dk, adMetaInfo);
    }

    public static void a(Dk dk, InMobiAdRequestStatus inMobiAdRequestStatus) {
        StandIn.record("Dk.a", dk, inMobiAdRequestStatus);
    }

    public static void a(Dk dk, V1 v1) {
        StandIn.record("Dk.a", dk, v1);
    }

    public static void a(Dk dk, gk gk) {
        StandIn.record("Dk.a", dk, gk);
    }

    public static void a(l1 l1, Dk dk, InMobiAdRequestStatus inMobiAdRequestStatus) {
        StandIn.record("Dk.a", l1, dk, inMobiAdRequestStatus);
    }
}
