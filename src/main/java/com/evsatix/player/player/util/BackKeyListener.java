/*
 * Closes a panel when the back key reaches the panel's view. It tells the hosting activity the
 * panel closed, restores the player interface, then empties and hides the panel's container.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

class BackKeyListener implements View.OnKeyListener {

    final ReportPanel owner;
    final Context context;
    final FrameLayout layout;

    BackKeyListener(ReportPanel owner, Context context, FrameLayout layout) {
        this.owner = owner;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the back key is consumed; any other key returns false so normal key handling
        // continues. The context must be a PlayerMainActivity or the casts throw.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((PlayerMainActivity) context).onPanelClosed();
            ((PlayerMainActivity) context).restorePlayerUi();
            layout.removeAllViews();
            layout.setVisibility(View.INVISIBLE);
            handled = true;
        }
        return handled;
    }
}
