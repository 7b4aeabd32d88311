// Stand-in for Google Mobile Ads' RewardItem: the reward granted; nothing is read from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
