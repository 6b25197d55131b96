/*
 * Click handler for a file row. It passes the row's inner file bean to the adapter's current
 * UserSpaceItemListener and does nothing if none is set. The listener is looked up when the click
 * happens, not when the row is bound.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;

import com.evsatix.player.bean.UserSpaceBean;

class UserSpaceFileClickListener implements View.OnClickListener {

    final UserSpaceAdapter adapter;

    final UserSpaceBean bean;

    UserSpaceFileClickListener(UserSpaceAdapter adapter, UserSpaceBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        if (adapter.listener != null) {
            adapter.listener.onFileClick(bean.getUserSpaceFileBean());
        }

    }
}
