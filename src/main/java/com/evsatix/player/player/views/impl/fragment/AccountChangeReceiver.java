package com.evsatix.player.player.views.impl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * After a login or logout the feed is loaded again from page 1, so the follow states match the
 * account.
 */
class AccountChangeReceiver extends BroadcastReceiver {
    final HotVideoFragment fragment;

    AccountChangeReceiver(final HotVideoFragment hotVideoFragment) {
        fragment = hotVideoFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.getView() != null && fragment.basePresenter != null) {
            fragment.page = 1;
            fragment.basePresenter.loadHotVideos(fragment.cacheManager, fragment.page, false);
        }
    }
}
