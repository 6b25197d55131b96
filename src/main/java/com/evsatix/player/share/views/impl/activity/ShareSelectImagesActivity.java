/*
 * Picks images to send from a three-column grid filled by the presenter's loadImages. The base
 * class handles the permission, the send label and the send progress. injectDependencies copies
 * the injected presenter into basePresenter, so it must run before the base code uses the
 * presenter.
 */
package com.evsatix.player.share.views.impl.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evsatix.player.share.views.adapter.ShareImageAdapter;

import java.util.List;

public class ShareSelectImagesActivity extends ShareSelectActivity {

  ShareImageAdapter adapter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    // basePresenter is the BaseActivity field, so the shared base code works on the same instance
    // that was just injected.
    basePresenter = presenter;
  }

  @Override
  protected void initViews() {
    super.initViews();
    // The adapter starts with no items; showItems later replaces its whole content.
    adapter = new ShareImageAdapter(this, null);
    adapter.setItemClickListener(new ImageItemClickListener(this));
    adapter.setSelectionListener(new ImageSelectionCountListener(this));
    list.setLayoutManager(new GridLayoutManager(this, 3));
    list.setAdapter(adapter);
  }

  @Override
  protected void initListeners() {
    send.setOnClickListener(new SendImagesClickListener(this));
    selectAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The box state is read after the click has toggled it, so checking selects every image
        // and unchecking clears them all.
        adapter.setAllSelected(selectAll.isChecked());
      }
    });
  }

  @Override
  protected void loadItems() {
    presenter.loadImages();
  }

  @Override
  protected View.OnClickListener permissionDeniedListener() {
    return new SendPermissionDeniedClickListener(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void showItems(List items) {
    adapter.replaceAll(items);
  }

  @Override
  public void onRejected() {
    dialog.dismiss();
    // runOnUiThread runs the task at once when already on the main thread and posts it otherwise.
    runOnUiThread(new SelectImagesRejectTask(this));
  }
}
