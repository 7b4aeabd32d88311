// Stand-in for AppLovin SDK's i: the type the project's code names; no SDK behind it.
package com.applovin.impl;

public class i {
}
