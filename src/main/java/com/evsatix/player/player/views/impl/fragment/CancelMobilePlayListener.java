/*
 * Click handler for declining play over mobile data: it reaches the fragment through the
 * SearchActionListener and only closes that fragment's progress HUD.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.view.View;

class CancelMobilePlayListener implements View.OnClickListener {
    final SearchActionListener listener;

    CancelMobilePlayListener(final SearchActionListener searchActionListener) {
        listener = searchActionListener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.progressHud.dismiss();
    }
}
