// Stand-in for Vungle SDK's VungleError: the type the project's code names; no SDK behind it.
package com.vungle.ads;

public class VungleError {
}
