// Stand-in for AppLovin SDK's AppLovinAdSize: the type the project's code names; no SDK behind it.
package com.applovin.sdk;

public class AppLovinAdSize {
}
