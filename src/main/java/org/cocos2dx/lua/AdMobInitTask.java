package org.cocos2dx.lua;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.HashSet;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class AdMobInitTask implements Runnable {
   public final String testDeviceIds;
   public final String options;
   public final String extra;
   public final int mode;

   public AdMobInitTask(final String testDeviceIds, final String options, final String extra, final int mode) {
      this.testDeviceIds = testDeviceIds;
      this.options = options;
      this.extra = extra;
      this.mode = mode;
   }

   @Override
   public final void run() {
      try {
         // Initialization runs at most once: a second run returns here, so MobileAds.initialize is
         // not called twice.
         if (AdMobManager.isInit(AdMobManager.getInstance())) {
            return;
         }

         String testDeviceIds = this.testDeviceIds;
         if (testDeviceIds != null && !testDeviceIds.isEmpty()) {
            // The list is comma-separated, and each entry is trimmed and lowercased. Blank entries
            // are dropped, so " A1, ,b2" becomes {"a1","b2"}.
            String[] deviceArray = testDeviceIds.split(",");
            HashSet<String> deviceSet = new HashSet();

            for(String id : deviceArray) {
               String token = id.trim().toLowerCase();
               if (!token.isEmpty()) {
                  deviceSet.add(token);
               }
            }

            // The allowed set is replaced only when at least one entry survives. A null, empty or
            // all-blank string leaves it unchanged.
            if (!deviceSet.isEmpty()) {
               AdMobManager.setAllowedNativeOrientations(AdMobManager.getInstance(), deviceSet);
            }
         }

         // The request configuration is applied ahead of initialize below.
         if (AdMobManager.isTestUmpRelease()) {
            RequestConfiguration testingRequestConfig = (new RequestConfiguration.Builder())
                  .setTestDeviceIds(AdMobManager.getTestDeviceIds()).build();
            MobileAds.setRequestConfiguration(testingRequestConfig);
         }

         SpindomCallCocosLog.callluaprint("AdMobManager" + "initAdMob initializing on UI thread");
         MobileAds.initialize(AdMobManager.getContext(AdMobManager.getInstance()), new AdMobInitCompleteListener(this));
      } catch (Exception error) {
         SpindomCallCocosLog.callluaprint("AdMobManager" + "initAdMob error: " + error.getMessage());
      }

   }
}
