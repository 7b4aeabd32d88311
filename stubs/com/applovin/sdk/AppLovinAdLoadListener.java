// Stand-in for AppLovin SDK's AppLovinAdLoadListener: the type the project's code names; no SDK behind it.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
