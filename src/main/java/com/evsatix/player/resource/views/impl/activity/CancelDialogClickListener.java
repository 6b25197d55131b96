/*
 * Cancel handler for the mobile-data confirmation: it dismisses the activity's loading dialog,
 * reached through the detail listener's outer chain, without playing anything.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final SearchDetailListener outer;

    CancelDialogClickListener(SearchDetailListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.outer.outer.loadingHud.dismiss();
    }
}
