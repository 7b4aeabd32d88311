// Stand-in for AppLovin SDK's b_2: the type the project's code names; no SDK behind it.
package com.applovin.impl.sdk.ad;

public class b_2 {
}
