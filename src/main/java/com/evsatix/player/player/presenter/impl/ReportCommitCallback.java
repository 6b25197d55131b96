/*
 * Both toasts use the application context, so they show without an activity reference and
 * regardless of which screen sent the report; start and finish need no action.
 */
package com.evsatix.player.player.presenter.impl;

import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.callback.ResultCallback;

/**
 * Tells the user in a toast whether the report was sent.
 */
class ReportCommitCallback extends ResultCallback<Object> {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccessed(Object result) {
        Toast.makeText(PlayerApplication.getAppContext(), R.string.player_report_sucess, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Any failure gets the same error text; the throwable itself is not shown.
        Toast.makeText(PlayerApplication.getAppContext(), R.string.player_report_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinshed() {
    }
}
