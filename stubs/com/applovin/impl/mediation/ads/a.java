// Stand-in for AppLovin SDK's a: the type the project's code names; no SDK behind it.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
