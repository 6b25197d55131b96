/*
 * Builds the language list at runtime: one TextView for each entry of the language_names array,
 * with a LanguageClickListener carrying that entry's index. The row whose index matches the stored
 * config value is drawn in the highlight color. A tap on a row stores the choice and closes the
 * screen, and so does the return arrow.
 */
package com.evsatix.player.own.views.impl.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.common.util.ConfigStore;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseActivity;

/**
 * description: language setting; 0 follows the system, 1 to 7 are the languages the app supports
 */
public class LanguageSettingActivity extends BaseActivity<ActivityContract> {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_language_setting);
    }

    @Override
    protected void initViews() {
        super.initViews();
        LinearLayout languages = (LinearLayout) findViewById(R.id.ll_languages);
        String[] names = getResources().getStringArray(R.array.language_names);
        // If the stored value matches no row index, from 0 to names.length - 1, then no row is
        // highlighted.
        int current = ConfigStore.getInt(this, "config", "app_language_");
        for (int i = 0; i < names.length; i++) {
            TextView view = new TextView(this);
            view.setText(names[i]);
            view.setTextColor(i == current ? Color.parseColor("#2196F3") : Color.parseColor("#212121"));
            // setTextSize with one argument uses sp units, while the setPadding values below are
            // raw pixels.
            view.setTextSize(16);
            view.setPadding(48, 32, 48, 32);
            view.setOnClickListener(new LanguageClickListener(this, i));
            languages.addView(view);
        }
        // Wired here rather than in initListeners; onClick finishes for any view routed to it.
        findViewById(R.id.iv_return).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
