/*
 * Holds the shared part of the image and video pickers. It lays out the list, the select-all box
 * and the send label, loads items only once the storage read permission is held, and reacts to the
 * presenter's send progress. Subclasses supply loadItems and the listener for the cancel button in
 * the denied-permission dialog. A single MoProgressHUD serves as both the sending spinner and the
 * permission dialog.
 */
package com.evsatix.player.share.views.impl.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.share.presenter.impl.ShareSelectPresenterImpl;
import com.evsatix.player.share.views.ShareSelectView;
import com.evsatix.player.share.views.impl.fragment.SharePreviewFragment;
import com.evsatix.player.utils.PermissionUtils;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.v.player.R;

import javax.inject.Inject;

/**
 * What the video and image pickers share: the list, the select-all box, the send label with the
 * count picked, previews, and the storage permission they read the files with.
 */
public abstract class ShareSelectActivity extends BaseActivity<ShareSelectPresenterImpl>
    implements ShareSelectView {

  /**
   * Request code for the storage request; onRequestPermissionsResult does not compare it, so any
   * result reaching this activity is handled as the storage answer.
   */
  private static final int REQUEST_PERMISSIONS = 1;

  @Inject
  ShareSelectPresenterImpl presenter;

  TextView send;

  CheckBox selectAll;

  RecyclerView list;

  MoProgressHUD dialog;

  protected abstract void loadItems();

  protected abstract View.OnClickListener permissionDeniedListener();

  @Override
  protected void initLayout() {
    setContentView(R.layout.activity_share_select);
  }

  @Override
  protected void initViews() {
    send = (TextView) findViewById(R.id.tv_send);
    selectAll = (CheckBox) findViewById(R.id.cb_select_all);
    list = (RecyclerView) findViewById(R.id.rv_files);
    dialog = new MoProgressHUD(this);
    // The label is the ok string followed by the picked count in brackets, and it starts at (0).
    send.setText(getString(R.string.ok) + "(0)");
  }

  @Override
  protected void loadData() {
    // When the permission is missing, checkPermissions has already fired the system request and
    // returns false, so loading continues from onRequestPermissionsResult instead.
    if (checkPermissions()) {
      loadItems();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first grant result is read, matching the single permission requested; an empty
    // array, as from a cancelled request, counts as a denial.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      loadItems();
      return;
    }
    // On denial the dialog offers cancel, whose behaviour each subclass supplies, or a jump to the
    // app's settings screen, where the permission can be granted by hand.
    dialog.showTwoButton(getString(R.string.no_share_send_premission), getString(R.string.cancel),
        permissionDeniedListener(), getString(R.string.request_write_setting), new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
            PermissionUtils.openAppSettings(ShareSelectActivity.this);
          }
        });
  }

  boolean checkPermissions() {
    if (PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
      return true;
    }
    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
        REQUEST_PERMISSIONS);
    return false;
  }

  /**
   * The preview fragment is added over the container instead of replacing it, and it goes on the
   * back stack, so Back removes the preview and shows the list again.
   */
  void showPreview(String path, FragmentManager fragmentManager, View view, int containerId) {
    fragmentManager.beginTransaction()
        .add(containerId, SharePreviewFragment.newInstance(path))
        .addToBackStack(null)
        .commit();
  }

  void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSendStart() {
    dialog.showLoading(getString(R.string.share_sending));
  }

  @Override
  public void onSendFinished() {
    // A finished send hides the spinner and closes the picker; a failed one only hides it and
    // shows a toast, leaving the picker open.
    dialog.dismiss();
    finish();
  }

  @Override
  public void onSendFailed() {
    dialog.dismiss();
    showToast(getString(R.string.share_send_fail));
  }
}
