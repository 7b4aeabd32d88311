// Stand-in for Pangle SDK's Or: records calls for tests; no SDK behind it.
package com.bykv.vk.openvk.ouw.ouw.ouw.lh;

import standin.StandIn;

public class Or {
    public String lh;
    /** The video's file name that bly() returns; tests set it. */
    public String name;

    public String bly() {
        StandIn.record("Or.bly");
        return name;
    }
}
