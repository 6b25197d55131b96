/*
 * Share callback for the detail listener; its onDone does nothing, so finishing a share has no
 * follow-up.
 */
package com.evsatix.player.resource.views.impl.activity;

import com.evsatix.player.player.util.ShareHelper;

class ShareResultListener implements ShareHelper.ShareCallback {
    final SearchDetailListener outer;

    ShareResultListener(SearchDetailListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDone() {

    }
}
