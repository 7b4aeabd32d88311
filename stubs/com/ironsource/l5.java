// Stand-in for ironSource SDK's l5: the type the project's code names; no SDK behind it.
package com.ironsource;

public class l5 {
}
