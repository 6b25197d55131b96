package com.evsatix.player.resource.views.impl.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click of the return icon, bound by the view binder to the @OnClick method closed().
 */
class CloseClickListener extends DebouncingOnClickListener {
    final SearchResultActivity$$ViewBinder.ActivityUnbinder<?> unbinder;
    final SearchResultActivity target;

    CloseClickListener(SearchResultActivity$$ViewBinder.ActivityUnbinder<?> unbinder, SearchResultActivity target) {
        this.unbinder = unbinder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.closed();
    }
}
