// Stand-in for AppLovin SDK's v0: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class v0 {
}
