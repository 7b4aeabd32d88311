// Stand-in for the Facebook SDK's ErrorReportHandler: records calls for tests; no SDK behind it.
package com.facebook.internal.instrument.errorreport;

import standin.StandIn;

public class ErrorReportHandler {
    public static int Lydp5w(ErrorReportData first, ErrorReportData second) {
        StandIn.record("ErrorReportHandler.Lydp5w", first, second);
        return 0;
    }
}
