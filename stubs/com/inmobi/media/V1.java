// Stand-in for InMobi SDK's V1: the type the project's code names; no SDK behind it.
package com.inmobi.media;

public class V1 {
}
