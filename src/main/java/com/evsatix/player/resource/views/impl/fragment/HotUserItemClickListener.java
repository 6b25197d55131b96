/*
 * Opens a user's space page when a hot-user row is tapped, or shows the network error toast when
 * offline. The user id comes from the adapter's bean at the tapped position. Text read from the
 * row's tv_head_backgroud_id view is passed as an extra argument when it is non-empty.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.RecyclerItemEvents;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.resource.views.impl.activity.UserSpaceActivity;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.NetworkUtils;

class HotUserItemClickListener implements RecyclerItemEvents.ItemClickListener {
    final HotUserFragment fragment;

    HotUserItemClickListener(HotUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TextView tv = (TextView) view.findViewById(R.id.tv_head_backgroud_id);
        // Read before the network check; an empty string selects the start call without the extra
        // argument.
        String uid = tv.getText().toString();
        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            UserResourceCollectionBean bean = (UserResourceCollectionBean)
                    fragment.adapter.getList().get(position);
            if (StringUtils.isEmpty(uid)) {
                UserSpaceActivity.start(fragment.getActivity(), bean.getUid(),
                        1);
            } else {
                UserSpaceActivity.start(fragment.getActivity(), bean.getUid(),
                        1, uid);
            }
        } else {
            Toast.makeText(fragment.getContext(),
                    ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
