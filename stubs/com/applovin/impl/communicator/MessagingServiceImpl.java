// Stand-in for AppLovin SDK's MessagingServiceImpl: records calls for tests; no SDK behind it.
package com.applovin.impl.communicator;

import standin.StandIn;

public class MessagingServiceImpl {
    public static void UIm(CommunicatorMessageImpl communicatorMessageImpl) {
        StandIn.record("MessagingServiceImpl.UIm", communicatorMessageImpl);
    }
}
