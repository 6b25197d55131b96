/*
 * Wraps a plain Dialog showing a video's name and duration, a loading indicator, a failure label,
 * three action buttons and a list of downloadable versions. show resets the views, disables the
 * actions, shows the dialog and requests the details from UserSpaceManager; a reply is used only
 * if it belongs to the latest show call, and showDetail then stores the bean and enables the
 * actions. Play dismisses and calls enterPlay. Download swaps the action row for the list, whose
 * item clicks dismiss and call enterDownload. Share calls enterShare and leaves the dialog open.
 * Back closes the list before the dialog. A separate account receiver forwards the login state
 * once registBroadcast is called, and unregistBroadcast removes it.
 */
package com.evsatix.player.widget.modialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.views.adapter.SearchDownloadAdapter;
import com.evsatix.player.utils.TimeUtils;

import java.util.List;

/**
 * A dialog for one online video: it loads the video's details, then offers play, download (a
 * list of the downloadable versions) and share, and hands the choice to an OnSearchListener.
 */
public class MoPlayDetailHUD implements View.OnClickListener, SearchDownloadAdapter.ItemClickListener {

  public interface OnSearchListener {
    void searchDetailSuccess(SearchVideoBean bean);

    void enterPlay(SearchVideoBean bean);

    void enterDownload(SearchVideoBean bean, SearchVideoDownloadBean downloadBean);

    void enterShare();
  }

  public interface OnAccountListener {
    void accountListener(Boolean isLogin);
  }

  private final Context context;
  private final Dialog dialog;
  private final TextView filenameTv;
  private final TextView duringTv;
  private final View progress;
  private final TextView stateTv;
  private final View actions;
  private final TextView playTv;
  private final TextView downloadTv;
  private final TextView shareTv;
  private final RecyclerView downloadRv;

  private OnSearchListener searchListener;
  private OnAccountListener accountListener;
  private SearchVideoBean videoBean;
  /**
   * 0 means the caller supplies the name and duration; any other value shows the loaded ones.
   */
  private int mode;
  /**
   * Passed to the detail request and set on the loaded bean.
   */
  private int location;
  /**
   * Counts show calls. Each request keeps its own number, so a reply for an earlier show is
   * dropped.
   */
  private int request;
  /**
   * Keeps registBroadcast and unregistBroadcast from registering or unregistering the receiver
   * twice.
   */
  private boolean registered;

  private final BroadcastReceiver accountReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (accountListener != null) {
        // A broadcast without the extra reports false.
        accountListener.accountListener(intent.getBooleanExtra("islogin", false));
      }
    }
  };

  public MoPlayDetailHUD(Context context) {
    this.context = context;
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.view_mo_play_detail_hud);
    // A transparent window lets the layout's own background and shape show.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    filenameTv = (TextView) dialog.findViewById(R.id.play_detail_filename_tv);
    duringTv = (TextView) dialog.findViewById(R.id.play_detail_during_tv);
    progress = dialog.findViewById(R.id.play_detail_progress);
    stateTv = (TextView) dialog.findViewById(R.id.play_detail_state_tv);
    actions = dialog.findViewById(R.id.play_detail_actions_ll);
    playTv = (TextView) dialog.findViewById(R.id.play_detail_play_tv);
    downloadTv = (TextView) dialog.findViewById(R.id.play_detail_download_tv);
    shareTv = (TextView) dialog.findViewById(R.id.play_detail_share_tv);
    downloadRv = (RecyclerView) dialog.findViewById(R.id.play_detail_download_rv);
    downloadRv.setLayoutManager(new LinearLayoutManager(context));
    playTv.setOnClickListener(this);
    downloadTv.setOnClickListener(this);
    shareTv.setOnClickListener(this);
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        // Only key-up is handled. Returning true there stops the dialog's own back handling, so
        // onPressBack decides between leaving the list and dismissing.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onPressBack();
      }
    });
  }

  public void show(String fileId, int mode, int location, OnSearchListener listener) {
    // A touch outside closes the dialog by default.
    show(fileId, mode, location, listener, true);
  }

  /**
   * Mode 0: the caller fills the name and duration (getFilenameTv/getDuringTv); any other mode
   * shows those of the loaded details. cancelOutside: whether a touch outside closes the dialog.
   */
  public void show(String fileId, int mode, int location, OnSearchListener listener, boolean cancelOutside) {
    this.mode = mode;
    this.location = location;
    this.searchListener = listener;
    // Cleared so that clicks made before the new details arrive do nothing.
    this.videoBean = null;
    // Show A takes number 1 and show B takes 2; A's late reply carries 1, which no longer equals
    // request, so it is ignored.
    final int current = ++request;
    // Cleared in every mode, so a mode-0 caller has to fill the name and duration after calling
    // show.
    filenameTv.setText("");
    duringTv.setText("");
    progress.setVisibility(View.VISIBLE);
    stateTv.setVisibility(View.GONE);
    actions.setVisibility(View.VISIBLE);
    downloadRv.setVisibility(View.GONE);
    // The actions stay disabled and dimmed until the details arrive.
    setActionsEnabled(false);
    dialog.setCanceledOnTouchOutside(cancelOutside);
    // When the activity is finishing, the views are reset but the dialog is not shown and no
    // request is made.
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    dialog.show();
    new UserSpaceManager().requestVideoDetail(fileId, location, new ResultCallback<SearchVideoBean>() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccessed(SearchVideoBean result) {
        if (current == request) {
          showDetail(result);
        }
      }

      @Override
      public void onFailed(Throwable throwable) {
        if (current == request) {
          // A failure replaces the loading indicator with the state label, and the actions stay
          // disabled.
          progress.setVisibility(View.GONE);
          stateTv.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFinshed() {
      }
    });
  }

  private void showDetail(SearchVideoBean bean) {
    progress.setVisibility(View.GONE);
    // A null result is shown the same way as a failure.
    if (bean == null) {
      stateTv.setVisibility(View.VISIBLE);
      return;
    }
    // The location is set on the bean before it is stored or handed to the listener.
    bean.setLocation(location);
    videoBean = bean;
    if (mode != 0) {
      // Falls back to the file name when the video name is empty.
      filenameTv.setText(TextUtils.isEmpty(bean.getVideoName()) ? bean.getFileName() : bean.getVideoName());
      // 1000L makes the multiplication happen in long arithmetic, so a large duration cannot
      // overflow an int; 90 becomes 90000.
      duringTv.setText(TimeUtils.formatDuration(bean.getDuration() * 1000L));
    }
    setActionsEnabled(true);
    List<SearchVideoDownloadBean> downloads = bean.getDownloadUrl();
    // This has to come after setActionsEnabled(true), which enabled download; a video without
    // download URLs turns it off again.
    downloadTv.setEnabled(downloads != null && !downloads.isEmpty());
    downloadTv.setAlpha(downloadTv.isEnabled() ? 1f : 0.4f);
    // The listener is told only after the views show the details.
    if (searchListener != null) {
      searchListener.searchDetailSuccess(bean);
    }
  }

  private void setActionsEnabled(boolean enabled) {
    for (TextView action : new TextView[]{playTv, downloadTv, shareTv}) {
      action.setEnabled(enabled);
      // A disabled action is drawn at 40% opacity.
      action.setAlpha(enabled ? 1f : 0.4f);
    }
  }

  @Override
  public void onClick(View v) {
    // Clicks are ignored before the details load or when there is no listener.
    if (videoBean == null || searchListener == null) {
      return;
    }
    if (v == playTv) {
      // The dialog is closed before enterPlay, so whatever the listener opens is not left behind
      // it.
      dismiss();
      searchListener.enterPlay(videoBean);
    } else if (v == downloadTv) {
      actions.setVisibility(View.GONE);
      // A new adapter over the bean's download list is built each time the list is opened.
      downloadRv.setAdapter(new SearchDownloadAdapter(videoBean.getDownloadUrl(), this));
      downloadRv.setVisibility(View.VISIBLE);
    } else if (v == shareTv) {
      searchListener.enterShare();
    }
  }

  @Override
  public void itemClick(SearchVideoDownloadBean bean) {
    // Dismisses even when no listener is set.
    dismiss();
    if (searchListener != null && videoBean != null) {
      searchListener.enterDownload(videoBean, bean);
    }
  }

  /**
   * Used by mode-0 callers to fill the name after show.
   */
  public TextView getFilenameTv() {
    return filenameTv;
  }

  public TextView getDuringTv() {
    return duringTv;
  }

  public void setOnAccountListener(OnAccountListener listener) {
    this.accountListener = listener;
  }

  /**
   * Listens for logins and logouts ("account_action") and tells the OnAccountListener.
   */
  public void registBroadcast() {
    if (!registered) {
      // Registered on the constructor's context, which unregistBroadcast uses as well.
      context.registerReceiver(accountReceiver, new IntentFilter("account_action"));
      registered = true;
    }
  }

  public void unregistBroadcast() {
    if (registered) {
      context.unregisterReceiver(accountReceiver);
      registered = false;
    }
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public boolean getCanBack() {
    return true;
  }

  /**
   * Back leaves the download list first, then closes the dialog. True when the dialog was showing.
   */
  public boolean onPressBack() {
    if (!dialog.isShowing()) {
      // False lets the caller handle back itself when the dialog is not showing.
      return false;
    }
    if (downloadRv.getVisibility() == View.VISIBLE) {
      downloadRv.setVisibility(View.GONE);
      actions.setVisibility(View.VISIBLE);
    } else {
      dismiss();
    }
    return true;
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // For screens that forward their onKeyDown; unlike the dialog's key listener, this reacts to
    // key-down.
    return keyCode == KeyEvent.KEYCODE_BACK && onPressBack();
  }

  public void dismiss() {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
