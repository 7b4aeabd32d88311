// Stand-in for InMobi SDK's M0: the type the project's code names; no SDK behind it.
package com.inmobi.media;

public class M0 {
}
