/*
 * Takes one cached native ad from the manager's orientation pools and shows it as a NativeAdView
 * in a pixel rectangle over the activity's content view. The ad and its view are stored under the
 * tag in the manager's nativeAdViews map, and a pool refill is triggered. A JSON message with code
 * 15, the tag and the ad's own orientation then goes to Lua. If every pool is empty, 14 is sent
 * and a refill is triggered instead.
 */
package org.cocos2dx.lua;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONObject;

public final class NativeAdShowTask implements Runnable {
   /**
    * Requested orientation: landscape or portrait; any other string means no preference.
    */
   public final String orientation;
   public final String tag;
   /**
    * Size and margins are truncated to int pixels when the layout params are built, so 320.9
    * becomes 320.
    */
   public final float width;
   public final float height;
   public final float leftMargin;
   public final float topMargin;

   public NativeAdShowTask(final String orientation, final String tag, final float width, final float height, final float leftMargin, final float topMargin) {
      this.orientation = orientation;
      this.tag = tag;
      this.width = width;
      this.height = height;
      this.leftMargin = leftMargin;
      this.topMargin = topMargin;
   }

   @Override
   public final void run() {
      String orientation = this.orientation;
      NativeAd nativeAd;
      // A landscape or portrait request tries its own pool, then square. Any other request takes
      // the first non-empty pool in the order landscape, portrait, square.
      if (orientation.equals("landscape")) {
         nativeAd = AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()).poll();
         if (nativeAd == null) {
            nativeAd = AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()).poll();
         }
      } else if (orientation.equals("portrait")) {
         nativeAd = AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()).poll();
         if (nativeAd == null) {
            nativeAd = AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()).poll();
         }
      } else if (!AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()).isEmpty()) {
         nativeAd = AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()).poll();
      } else if (!AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()).isEmpty()) {
         nativeAd = AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()).poll();
      } else if (!AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()).isEmpty()) {
         nativeAd = AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()).poll();
      } else {
         nativeAd = null;
      }

      // fall back to any cached ad regardless of orientation
      if (nativeAd == null) {
         // Matters only for landscape and portrait requests. Example: a portrait request with
         // empty portrait and square pools but one landscape ad still shows that landscape ad.
         if (!AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()).isEmpty()) {
            nativeAd = AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()).poll();
         } else if (!AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()).isEmpty()) {
            nativeAd = AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()).poll();
         } else if (!AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()).isEmpty()) {
            nativeAd = AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()).poll();
         }
      }

      if (nativeAd == null) {
         SpindomCallCocosLog.callluaprint("AdMobManager" + "showNativeAdAt: no native ad cached for " + orientation);
         AdMobManager.runNativeCallback("14");
         AdMobManager.triggerEnsureNativePoolFilled(AdMobManager.getInstance());
         return;
      }

      String tag = this.tag;
      // The tag's previous ad is hidden first, and the put below replaces the map entry under the
      // same tag.
      AdMobManager.hideNativeAd(tag);
      // Lua receives the ad's own orientation, which can differ from the requested one after a
      // fallback.
      String adOrientation = AdMobManager.queryAdOrientation(AdMobManager.getInstance(), nativeAd);
      NativeAdView adView = new NativeAdView(AdMobManager.getContext(AdMobManager.getInstance()));
      adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      MediaView mediaView = new MediaView(AdMobManager.getContext(AdMobManager.getInstance()));
      // The media view fills the ad view.
      adView.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      adView.setMediaView(mediaView);
      TextView headlineView = new TextView(AdMobManager.getContext(AdMobManager.getInstance()));
      headlineView.setText(nativeAd.getHeadline());
      adView.addView(headlineView);
      adView.setHeadlineView(headlineView);
      // setNativeAd runs after the media and headline views are registered, so the ad binds to
      // those asset views.
      adView.setNativeAd(nativeAd);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) this.width, (int) this.height);
      params.leftMargin = (int) this.leftMargin;
      params.topMargin = (int) this.topMargin;
      // Margins are measured from the top-left corner of the content view.
      params.gravity = Gravity.TOP | Gravity.LEFT;
      ((ViewGroup) AdMobManager.getContext(AdMobManager.getInstance()).findViewById(android.R.id.content)).addView(adView, params);
      Map shownAds = AdMobManager.getNativeAdViews(AdMobManager.getInstance());
      NativeAdHolder holder = new NativeAdHolder();
      holder.nativeAd = nativeAd;
      holder.adView = adView;
      shownAds.put(tag, holder);
      // A refill is triggered after each successful take so the pools are restocked.
      AdMobManager.triggerEnsureNativePoolFilled(AdMobManager.getInstance());

      // An error while building or sending the JSON is only logged; the ad stays on screen and
      // stays registered.
      try {
         JSONObject result = new JSONObject();
         result.put("code", "15");
         result.put("tag", tag);
         result.put("orientation", adOrientation);
         AdMobManager.runNativeCallback(result.toString());
      } catch (Exception e) {
         SpindomCallCocosLog.callluaprint("AdMobManager showNativeAdAt callback error: " + e.getMessage());
      }
   }
}
