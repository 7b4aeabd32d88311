// Stand-in for Firebase Crashlytics's CrashlyticsReportPersistence: records calls for tests; no SDK behind it.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import standin.StandIn;

public class CrashlyticsReportPersistence {
    public static int Lydp5w(File first, File second) {
        StandIn.record("CrashlyticsReportPersistence.Lydp5w", first, second);
        return 0;
    }

    public static int i7(File first, File second) {
        StandIn.record("CrashlyticsReportPersistence.i7", first, second);
        return 0;
    }
}
