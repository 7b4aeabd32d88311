// Stand-in for Mintegral SDK's b_2: the type the project's code names; no SDK behind it.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
