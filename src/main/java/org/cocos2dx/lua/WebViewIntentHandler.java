/*
 * Passes each intent given to launchIntent to the EnjoyWebViewClient's handleStartActivity; the
 * context is used only by the superclass constructor.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.Intent;

public final class WebViewIntentHandler extends DataUrlDownloadListener {
   public final EnjoyPayViewConfiguration.EnjoyWebViewClient client;

   public WebViewIntentHandler(Context context, EnjoyPayViewConfiguration.EnjoyWebViewClient client) {
      super(context);
      this.client = client;
   }

   @Override
   public final void launchIntent(Intent intent) {
      this.client.handleStartActivity(intent);
   }
}
