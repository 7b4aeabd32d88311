// Stand-in for ironSource SDK's l: the members the project's code uses; no SDK behind it.
package com.ironsource.sdk.controller;

public class l {
    public interface a {
        void a(f.a event);
    }
}
