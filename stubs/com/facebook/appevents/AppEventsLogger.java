// Stand-in for the Facebook SDK's AppEventsLogger: records each logged event and purchase in the stand-in recorder; nothing is sent.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

import standin.StandIn;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        StandIn.record("AppEventsLogger.logEvent", eventName, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        StandIn.record("AppEventsLogger.logPurchase", purchaseAmount, currency, parameters);
    }
}
