// Stand-in for Vungle SDK's hd2sI: the type the project's code names; no SDK behind it.
package com.vungle.ads;

public class hd2sI {
}
