/*
 * Builds a Facebook game request from the message and data strings and shows it in
 * FacebookManager's shared request dialog; the result goes to whatever callback is registered on
 * that dialog.
 */
package org.cocos2dx.lua;

import com.facebook.share.model.GameRequestContent;

public final class GameRequestTask implements Runnable {
   public final String message;
   public final String data;

   public GameRequestTask(final String message, final String data) {
      this.message = message;
      this.data = data;
   }

   @Override
   public final void run() {
      GameRequestContent content = (new GameRequestContent.Builder()).setMessage(this.message).setData(this.data).build();
      FacebookManager.getRequestDialog().show(content);
   }
}
