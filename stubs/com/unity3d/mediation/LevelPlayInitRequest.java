// Stand-in for Unity LevelPlay SDK's LevelPlayInitRequest: the type the project's code names; no SDK behind it.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
