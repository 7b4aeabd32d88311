// Stand-in for Unity LevelPlay SDK's LevelPlayInitListener: the type the project's code names; no SDK behind it.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
