/*
 * Share tab screen: inflates its layout, makes itself the click listener of six views, and starts
 * the activity paired with the clicked view. ENTRIES and SCREENS are parallel arrays read by
 * index, so the view id at position i opens the class at position i. Both lists must be edited
 * together and keep the same length.
 */
package com.evsatix.player.share.views.impl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.share.views.impl.activity.ReceivedAppsActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedImagesActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedMusicsActivity;
import com.evsatix.player.share.views.impl.activity.ReceivedVideosActivity;
import com.evsatix.player.share.views.impl.activity.ShareReceivedActivityNew;
import com.evsatix.player.share.views.impl.activity.ShareSendActivityNew;
import com.v.player.R;

/**
 * The share tab: send, receive, and the files received so far.
 */
public class ShareMainFragment extends BaseFragment<ActivityContract> implements View.OnClickListener {

  /**
   * View ids in the same order as SCREENS; each must exist in fragment_share_main, because
   * createView calls setOnClickListener on findViewById's result without a null check.
   */
  private static final int[] ENTRIES = {R.id.btn_share_send, R.id.btn_share_receive,
      R.id.tv_received_videos, R.id.tv_received_images, R.id.tv_received_musics, R.id.tv_received_apps};

  private static final Class<?>[] SCREENS = {ShareSendActivityNew.class, ShareReceivedActivityNew.class,
      ReceivedVideosActivity.class, ReceivedImagesActivity.class, ReceivedMusicsActivity.class,
      ReceivedAppsActivity.class};

  public static ShareMainFragment newInstance() {
    return new ShareMainFragment();
  }

  @Override
  protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_share_main, container, false);
    for (int id : ENTRIES) {
      view.findViewById(id).setOnClickListener(this);
    }
    return view;
  }

  @Override
  public void onClick(View v) {
    // Looks the clicked id up linearly; for example a tap on tv_received_images matches index 3
    // and starts ReceivedImagesActivity. An id not in the list starts nothing.
    for (int i = 0; i < ENTRIES.length; i++) {
      if (ENTRIES[i] == v.getId()) {
        startActivity(new Intent(getActivity(), SCREENS[i]));
      }
    }
  }
}
