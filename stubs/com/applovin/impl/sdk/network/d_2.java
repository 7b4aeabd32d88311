// Stand-in for AppLovin SDK's d_2: the type the project's code names; no SDK behind it.
package com.applovin.impl.sdk.network;

public class d_2 {
}
