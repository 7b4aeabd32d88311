// Stand-in for AppLovin SDK's k_2: the type the project's code names; no SDK behind it.
package com.applovin.impl.sdk;

public class k_2 {
}
