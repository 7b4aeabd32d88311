// Stand-in for the Facebook SDK's SuggestedEventsManager: records calls for tests; no SDK behind it.
package com.facebook.appevents.suggestedevents;

import standin.StandIn;

public class SuggestedEventsManager {
    public static void UIm() {
        StandIn.record("SuggestedEventsManager.UIm");
    }
}
