// Stand-in for the Facebook SDK's MetadataIndexer: records calls for tests; no SDK behind it.
package com.facebook.appevents.aam;

import standin.StandIn;

public class MetadataIndexer {
    public static void UIm() {
        StandIn.record("MetadataIndexer.UIm");
    }
}
