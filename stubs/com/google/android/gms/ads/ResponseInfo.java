// Stand-in for Google Mobile Ads' ResponseInfo: the loaded adapter and empty response extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return new AdapterResponseInfo();
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }
}
