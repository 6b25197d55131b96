/*
 * Click handler that only dismisses the search result activity's loading dialog, holding the
 * activity directly rather than through a listener chain.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    CloseDialogClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingHud.dismiss();
    }
}
