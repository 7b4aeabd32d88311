// Stand-in for InMobi SDK's Image: the type the project's code names; no SDK behind it.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
