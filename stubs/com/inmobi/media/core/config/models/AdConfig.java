// Stand-in for InMobi SDK's AdConfig: the type the project's code names; no SDK behind it.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
