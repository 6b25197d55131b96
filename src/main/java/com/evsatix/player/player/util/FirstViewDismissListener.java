/*
 * Handles the close icon of the first-view popup: it stores player_first_show as false in the
 * "config" store, then dismisses the popup and clears its reference.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.view.View;

import com.evsatix.common.util.ConfigStore;

class FirstViewDismissListener implements View.OnClickListener {
    final FirstViewPopup firstViewPopup;
    final Context context;

    FirstViewDismissListener(FirstViewPopup firstViewPopup, Context context) {
        this.firstViewPopup=firstViewPopup;
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        ConfigStore.putBoolean(context, "config", "player_first_show", false);
        if (firstViewPopup.popup != null) {
            firstViewPopup.popup.dismiss();
            // Nulling the field makes a later FirstViewPopup.dismiss do nothing.
            firstViewPopup.popup = null;
        }
    }
}
