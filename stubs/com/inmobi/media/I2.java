// Stand-in for InMobi SDK's I2: the type the project's code names; no SDK behind it.
package com.inmobi.media;

public class I2 {
}
