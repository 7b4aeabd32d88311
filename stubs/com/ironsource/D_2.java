// Stand-in for ironSource SDK's D_2: the type the project's code names; no SDK behind it.
package com.ironsource;

public class D_2 {
}
