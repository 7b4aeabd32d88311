// Stand-in for InMobi SDK's AdMetaInfo: the type the project's code names; no SDK behind it.
package com.inmobi.ads;

public class AdMetaInfo {
}
