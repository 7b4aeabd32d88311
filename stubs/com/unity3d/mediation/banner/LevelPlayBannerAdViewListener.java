// Stand-in for Unity LevelPlay SDK's LevelPlayBannerAdViewListener: the type the project's code names; no SDK behind it.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
