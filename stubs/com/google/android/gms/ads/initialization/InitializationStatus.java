// Stand-in for Google Mobile Ads' InitializationStatus: passed to the init listener; nothing is read from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
