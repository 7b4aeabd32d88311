// Stand-in for InMobi SDK's gk: the type the project's code names; no SDK behind it.
package com.inmobi.media;

public class gk {
}
