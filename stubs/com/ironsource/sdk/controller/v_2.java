// Stand-in for ironSource SDK's v_2: records calls for tests; no SDK behind it.
package com.ironsource.sdk.controller;

import standin.StandIn;

public class v_2 {
    public static class s_2 {
        public static void UIm(v_2.s_2 s2, boolean flag, String text) {
            StandIn.record("v_2.s_2.UIm", s2, flag, text);
        }
    }
}
