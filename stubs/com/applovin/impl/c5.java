// Stand-in for AppLovin SDK's c5: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class c5 {
    public static class a {
    }
}
