// Stand-in for Play services App Set's AppSetIdInfo: the type the project's code names; no SDK behind it.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
