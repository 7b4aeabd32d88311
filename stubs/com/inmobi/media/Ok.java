// Stand-in for InMobi SDK's Ok: records calls for tests; no SDK behind it.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;
import standin.StandIn;

public class Ok {
    public static void b(InMobiUnifiedIdInterface inMobiUnifiedIdInterface, JSONObject jsonObject, Error error) {
        StandIn.record("Ok.b", inMobiUnifiedIdInterface, jsonObject, error);
    }
}
