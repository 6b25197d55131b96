/*
 * Retries the failed hot-user load in the mode that matches the page: page 1 as a refresh, any
 * later page as a load-more.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;

import com.evsatix.player.widget.refresh.loadmore.OnErrorloadRetryListener;

class HotUserRetryListener implements OnErrorloadRetryListener {
    final HotUserFragment fragment;

    HotUserRetryListener(HotUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry(View view) {
        // The page number is never changed here, so page 3, for example, is retried as a load-more
        // of page 3.
        if (fragment.page == 1) {
            fragment.refreshing = true;
            fragment.basePresenter.loadHotResources(
                    fragment.cache, fragment.page, false);
        } else {
            fragment.loadedEmpty = true;
            fragment.basePresenter.loadHotResources(
                    fragment.cache, fragment.page, true);
        }
    }
}
