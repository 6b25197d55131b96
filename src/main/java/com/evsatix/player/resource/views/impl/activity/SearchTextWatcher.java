package com.evsatix.player.resource.views.impl.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Filters the history by the typed text and shows the clear icon while there is text.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchResultActivity activity;

    SearchTextWatcher(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchWordDeleteIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        activity.searchWordAdapter.applyKeyword(s.toString());
    }
}
