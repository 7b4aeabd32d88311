// Stand-in for Google UMP's UserMessagingPlatform: one consent information; a form loads at once, or fails with the error a test set in formLoadError.
package com.google.android.ump;

import android.content.Context;

import standin.StandIn;

public class UserMessagingPlatform {
    /** Test-only: while set, every form load fails with this error. */
    public static FormError formLoadError;

    private static final ConsentInformation consentInformation = new ConsentInformation();

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        StandIn.record("UserMessagingPlatform.loadConsentForm");
        if (formLoadError != null) {
            failure.onConsentFormLoadFailure(formLoadError);
        } else {
            success.onConsentFormLoadSuccess(new ConsentForm());
        }
    }
}
