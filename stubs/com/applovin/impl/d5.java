// Stand-in for AppLovin SDK's d5: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class d5 {
}
