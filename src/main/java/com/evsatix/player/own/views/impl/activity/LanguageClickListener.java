/*
 * Handles a tap on one row of the language list, carrying that row's position as the index given
 * to the application.
 */
package com.evsatix.player.own.views.impl.activity;

import android.view.View;

import com.evsatix.player.PlayerApplication;
import com.evsatix.player.base.view.impl.BaseActivity;

/**
 * Stores the language and applies it to the app and every open screen.
 */
class LanguageClickListener implements View.OnClickListener {
    final LanguageSettingActivity activity;
    /**
     * The row's position in the language_names array; LanguageSettingActivity passes its loop
     * index, so the array order decides which value is stored.
     */
    final int languageIndex;

    LanguageClickListener(LanguageSettingActivity activity, int languageIndex) {
        this.activity = activity;
        this.languageIndex = languageIndex;
    }

    @Override
    public void onClick(View v) {
        ((PlayerApplication) activity.getApplication()).setLanguage(languageIndex);
        BaseActivity.applyLanguage();
        // Closing comes last, after the language has been stored and applied.
        activity.finish();
    }
}
