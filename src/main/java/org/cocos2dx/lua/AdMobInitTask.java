/*
 * Initializes the Google Mobile Ads SDK once, as a Runnable. If the manager already reports init
 * it does nothing. Otherwise it parses a comma-separated orientation list into the manager's
 * allowed native orientations and applies test device ids when isTestUmpRelease is true. It then
 * calls MobileAds.initialize with an AdMobInitCompleteListener that receives this task. Any
 * exception along the way is caught and logged, not rethrown.
 */
package org.cocos2dx.lua;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.HashSet;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class AdMobInitTask implements Runnable {
   public final String orientations;
   public final String rewardedKey;
   public final String interKey;
   /**
    * Not read here; the completion listener gets the whole task, this handle included.
    */
   public final int luaCallback;

   public AdMobInitTask(final String orientations, final String rewardedKey, final String interKey, final int luaCallback) {
      this.orientations = orientations;
      this.rewardedKey = rewardedKey;
      this.interKey = interKey;
      this.luaCallback = luaCallback;
   }

   @Override
   public final void run() {
      try {
         // Guards against a second initialization: a repeated run returns before any configuration
         // is touched.
         if (AdMobManager.isInit(AdMobManager.getInstance())) {
            return;
         }

         String orientations = this.orientations;
         if (orientations != null && !orientations.isEmpty()) {
            String[] orientationArray = orientations.split(",");
            HashSet<String> orientationSet = new HashSet();

            for(String id : orientationArray) {
               // Each token is trimmed and lower-cased, so " Landscape, portrait,," yields
               // {landscape, portrait}; empty pieces from doubled or trailing commas are dropped.
               String token = id.trim().toLowerCase();
               if (!token.isEmpty()) {
                  orientationSet.add(token);
               }
            }

            // Input made only of commas or spaces leaves the set empty, and the manager keeps
            // whatever allowed orientations it already had.
            if (!orientationSet.isEmpty()) {
               AdMobManager.setAllowedNativeOrientations(AdMobManager.getInstance(), orientationSet);
            }
         }

         // Test device ids are applied only for test UMP builds, and this happens before
         // initialize is called.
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
