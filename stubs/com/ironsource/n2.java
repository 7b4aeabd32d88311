// Stand-in for ironSource SDK's n2: the type the project's code names; no SDK behind it.
package com.ironsource;

public class n2 {
}
