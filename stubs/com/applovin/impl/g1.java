// Stand-in for AppLovin SDK's g1: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class g1 {
}
