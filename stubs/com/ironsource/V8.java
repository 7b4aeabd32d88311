// Stand-in for ironSource SDK's V8: the type the project's code names; no SDK behind it.
package com.ironsource;

public class V8 {
}
