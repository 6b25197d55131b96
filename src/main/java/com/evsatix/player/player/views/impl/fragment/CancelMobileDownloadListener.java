/*
 * Click handler for the cancel button of the HotVideoFragment's mobile-data download prompt: it
 * only closes that fragment's progress HUD.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.view.View;

class CancelMobileDownloadListener implements View.OnClickListener {
    final HotVideoFragment fragment;

    CancelMobileDownloadListener(final HotVideoFragment hotVideoFragment) {
        fragment = hotVideoFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.progressHud.dismiss();
    }
}
