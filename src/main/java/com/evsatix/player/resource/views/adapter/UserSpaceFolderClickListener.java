/*
 * Click handler for a folder row. When clicked, it passes the row's inner folder bean to whatever
 * UserSpaceItemListener the adapter holds at that moment; with no listener, the click does
 * nothing.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;

import com.evsatix.player.bean.UserSpaceBean;

class UserSpaceFolderClickListener implements View.OnClickListener {

    final UserSpaceAdapter adapter;

    final UserSpaceBean bean;

    UserSpaceFolderClickListener(UserSpaceAdapter adapter, UserSpaceBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        if (adapter.listener != null) {
            adapter.listener.onFolderClick(bean.getUserSpaceFolderBean());
        }

    }
}
