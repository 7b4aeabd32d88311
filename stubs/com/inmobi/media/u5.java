// Stand-in for InMobi SDK's u5: the type the project's code names; no SDK behind it.
package com.inmobi.media;

public class u5 {
}
