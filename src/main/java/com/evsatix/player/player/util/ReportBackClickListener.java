/*
 * Handles the report panel's return button. It clears the selected reasons so none carry over,
 * restores the player UI, tells the activity the panel closed, then empties and hides the
 * container.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

class ReportBackClickListener implements View.OnClickListener {

    final ReportPanel owner;
    final Context context;
    final FrameLayout layout;

    ReportBackClickListener(ReportPanel owner, Context context,
                            FrameLayout layout) {
        this.owner = owner;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The map is null until ReportPanel.showReport has run.
        if (owner.selectedReasons != null) {
            owner.selectedReasons.clear();
        }

        ((PlayerMainActivity) context).restorePlayerUi();
        ((PlayerMainActivity) context).onPanelClosed();
        layout.removeAllViews();
        layout.setVisibility(View.INVISIBLE);
    }
}
