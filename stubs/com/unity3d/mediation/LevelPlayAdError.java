// Stand-in for Unity LevelPlay SDK's LevelPlayAdError: the type the project's code names; no SDK behind it.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
