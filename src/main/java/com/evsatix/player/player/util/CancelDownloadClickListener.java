/*
 * Dismisses the mobile-data warning dialog that the owning item listener stored on its panel, so
 * no download starts.
 */
package com.evsatix.player.player.util;

import android.view.View;

class CancelDownloadClickListener implements View.OnClickListener {

    final DownloadItemClickListener owner;

    CancelDownloadClickListener(DownloadItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.panel.hud.dismiss();
    }
}
