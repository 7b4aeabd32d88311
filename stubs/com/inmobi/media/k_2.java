// Stand-in for InMobi SDK's k_2: the type the project's code names; no SDK behind it.
package com.inmobi.media;

public class k_2 {
}
