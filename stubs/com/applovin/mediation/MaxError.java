// Stand-in for AppLovin SDK's MaxError: the type the project's code names; no SDK behind it.
package com.applovin.mediation;

public interface MaxError {
}
