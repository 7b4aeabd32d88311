// Stand-in for AppLovin SDK's h: the type the project's code names; no SDK behind it.
package com.applovin.impl.mediation;

public class h {
}
