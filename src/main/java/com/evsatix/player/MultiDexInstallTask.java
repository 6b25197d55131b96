/*
 * Background task run for the loading activity. It installs MultiDex for the application, stores
 * the current classes2.dex digest through saveDexDigest (the value that isDexDigestMatch compares
 * against), then closes the activity and ends the process.
 */
package com.evsatix.player;

import android.support.multidex.MultiDex;

import com.evsatix.task.BaseTask;

class MultiDexInstallTask extends BaseTask {
    final LoadResActivity activity;

    MultiDexInstallTask(LoadResActivity loadResActivity, Object... params) {
        super(params);
        activity = loadResActivity;
    }

    @Override
    public Object doInBackground(Object... ps) {
        try {
            MultiDex.install(activity.getApplication());
            ((PlayerApplication) activity.getApplication()).saveDexDigest(activity.getApplication());
        } catch (Exception ignored) {}
        return null;
    }

    @Override
    public void onPostExecute(boolean needFinishOnCommand, Object result) {
        super.onPostExecute(needFinishOnCommand, result);
        activity.finish();
        // exit application...
        System.exit(0);
    }
}
