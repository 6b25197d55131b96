/*
 * Cancel handler for the mobile-data prompt: it only dismisses the activity's loadingHud, reached
 * through the owning SearchResultListener.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

class SearchDismissListener implements View.OnClickListener {
    final SearchResultListener listener;

    SearchDismissListener(SearchResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.loadingHud.dismiss();
    }
}
