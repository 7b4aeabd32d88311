// Stand-in for AppLovin SDK's c3: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class c3 {
}
