/*
 * Picks videos to send from a vertical list filled by the presenter's loadVideos. The base class
 * handles the permission, the send label and the send progress. injectDependencies hands the
 * injected presenter to basePresenter, and this has to happen before the base code uses it.
 */
package com.evsatix.player.share.views.impl.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evsatix.player.share.views.adapter.ShareVideoAdapter;

import java.util.List;

public class ShareSelectVideosActivity extends ShareSelectActivity {

  ShareVideoAdapter adapter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    // Points the BaseActivity field at the injected presenter, so base and subclass share one
    // instance.
    basePresenter = presenter;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // The adapter is built empty; showItems later swaps in the full list.
    adapter = new ShareVideoAdapter(this, null);
    adapter.setItemClickListener(new VideoItemClickListener(this));
    adapter.setSelectionListener(new VideoSelectionCountListener(this));
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(adapter);
  }

  @Override
  protected void initListeners() {
    send.setOnClickListener(new SendVideosClickListener(this));
    selectAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isChecked already reflects the toggle made by this click, so checking selects every
        // video and unchecking clears them all.
        adapter.setAllSelected(selectAll.isChecked());
      }
    });
  }

  @Override
  protected void loadItems() {
    presenter.loadVideos();
  }

  @Override
  protected View.OnClickListener permissionDeniedListener() {
    return new VideosSendPermissionDeniedClickListener(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void showItems(List items) {
    adapter.replaceAll(items);
  }

  @Override
  public void onRejected() {
    dialog.dismiss();
    // runOnUiThread executes the task directly on the main thread and posts it from any other
    // thread.
    runOnUiThread(new SelectVideosRejectTask(this));
  }
}
