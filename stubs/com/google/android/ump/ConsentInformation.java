// Stand-in for Google UMP's ConsentInformation: the consent status and form availability a test set (default: not required, no form); updates succeed at once.
package com.google.android.ump;

import android.app.Activity;

import standin.StandIn;

public class ConsentInformation {
    /** Test-only: the status reported. */
    public static int consentStatus = ConsentStatus.NOT_REQUIRED;
    /** Test-only: whether a form is available. */
    public static boolean consentFormAvailable = false;

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        StandIn.record("ConsentInformation.requestConsentInfoUpdate");
        success.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }
}
