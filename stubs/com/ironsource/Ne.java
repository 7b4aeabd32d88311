// Stand-in for ironSource SDK's Ne: the type the project's code names; no SDK behind it.
package com.ironsource;

public class Ne {
}
