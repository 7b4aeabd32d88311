// Stand-in for AppLovin SDK's xFb9VZi: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class xFb9VZi {
}
