// Stand-in for ironSource SDK's f: the type the project's code names; no SDK behind it.
package com.ironsource.sdk.controller;

public class f {
    public static class a {
    }
}
