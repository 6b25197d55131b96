/*
 * Starts the share server, then sets up the connection manager with the no-login name and head
 * image read from the application, which must be a PlayerApplication for the casts to hold.
 */
package com.evsatix.player.share.views.impl.activity;

import com.evsatix.fileshare.core.ShareConnectionManager;
import com.evsatix.fileshare.core.ShareServerController;
import com.evsatix.player.PlayerApplication;

class StartShareServerTask implements Runnable {
   final ShareReceivedActivityNew activity;

   StartShareServerTask(ShareReceivedActivityNew activity) {
      this.activity = activity;
   }

   public void run() {
      String name = ((PlayerApplication)this.activity.getApplication()).getNoLoginName();
      int headImg = ((PlayerApplication)this.activity.getApplication()).getNoLoginHeadImg();
      ShareServerController.getInstance().start();
      ShareConnectionManager.getInstance().init(headImg, name);
   }
}
