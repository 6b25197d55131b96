/*
 * Submits the report. It needs at least one reason or non-empty text and rejects text longer than
 * 125 characters. It joins the reason keys with commas and sends them with the file id and the
 * text, then clears the selection and closes the panel. A failed check shows a toast and leaves
 * the panel open.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.player.models.remote.ReportModel;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;

import java.util.Map;

class ReportSubmitClickListener implements View.OnClickListener {

    final ReportPanel owner;
    final Context context;
    final FrameLayout layout;

    ReportSubmitClickListener(ReportPanel owner, Context context, FrameLayout layout) {
        this.owner = owner;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Trimming means whitespace-only input counts as empty.
        String text = owner.otherInput.getText().toString().trim();
        if (owner.selectedReasons.size() > 0 || (text != null && text.length() > 0)) {
            // For example, 126 characters after trimming shows the tip and nothing is sent.
            if (text != null && text.length() > 125) {
                Toast.makeText(context, context.getString(R.string.player_report_tip_1), Toast.LENGTH_LONG).show();
            } else {
                StringBuffer buffer = new StringBuffer();
                if (owner.selectedReasons.size() > 0) {
                    int index = 0;
                    // HashMap iteration order is unspecified, so keys appear in map order, not in
                    // tap order.
                    for (Map.Entry<String, String> item : owner.selectedReasons.entrySet()) {
                        buffer.append(item.getKey());
                        // A comma goes between keys and none after the last, so keys 2 and 5 give
                        // "2,5".
                        if (index < owner.selectedReasons.size() - 1) {
                            buffer.append(",");
                        }
                        index++;
                    }
                }

                if (text != null && text.length() > 0) {
                    // When text is present 0 is added, giving "2,5,0", or "0" with no reasons.
                    buffer.append(buffer.length() > 0 ? ",0" : "0");
                }
                // Sends the file id saved by showReport, the joined keys and the trimmed text.
                new ReportModel().submitReport(owner.fileId, buffer.toString(), text);

                // Emptying the selection before closing follows the same path as the return
                // button.
                if (owner.selectedReasons != null) {
                    owner.selectedReasons.clear();
                }
                ((PlayerMainActivity) context).onPanelClosed();
                ((PlayerMainActivity) context).restorePlayerUi();
                layout.removeAllViews();
                layout.setVisibility(View.INVISIBLE);
            }
        } else {
            // Shown when neither a reason nor text was given.
            Toast.makeText(context, context.getString(R.string.player_report_tip), Toast.LENGTH_LONG).show();
        }

    }
}
