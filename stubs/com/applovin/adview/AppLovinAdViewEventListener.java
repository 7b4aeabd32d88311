// Stand-in for AppLovin SDK's AppLovinAdViewEventListener: the type the project's code names; no SDK behind it.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
