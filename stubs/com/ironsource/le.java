// Stand-in for ironSource SDK's le: the type the project's code names; no SDK behind it.
package com.ironsource;

public class le {
}
