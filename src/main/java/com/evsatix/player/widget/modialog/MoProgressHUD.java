/*
 * Wraps one Dialog whose layout holds a spinner, a message line, a custom container and two
 * buttons, and reuses it for every kind of prompt. Every show method first calls reset, which
 * cancels a pending auto-dismiss, sets whether back may close the dialog and hides all parts. The
 * method then turns on only the parts it needs and calls show, which opens the dialog unless the
 * owning Activity is finishing. Buttons are wired through setButton. Back presses go through
 * onKeyDown or onPressBack, which honour the canBack flag that reset sets.
 */
package com.evsatix.player.widget.modialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.player.util.DownloadListAdapter;

import java.util.List;

/**
 * A dialog that shows one thing at a time: a loading spinner, a short message, a question with
 * two buttons, or a small picker. Each button dismisses the dialog, then calls its listener.
 */
public class MoProgressHUD {

  public interface OnSubmitReport {
    void submitReport(String content, String phone);
  }

  public interface CancelClickListener {
    void onCancel();
  }

  public interface ButtonClickListener {
    /** Gets the text of the pressed button. */
    void onClick(String text);
  }

  public interface HotVideoReportDialogListener {
    void sendCommit(String comment);
  }

  public interface HotVideoDownloadDialogListener {
    void onSelectDownloadUrl(SearchVideoDownloadBean bean);
  }

  /**
   * Delay in milliseconds before showInfo's message closes itself, done by posting dismissTask.
   */
  private static final long INFO_DURATION = 2000;
  /**
   * Applied as a LengthFilter, so input is cut at this length while typing rather than checked on
   * confirm.
   */
  private static final int MAX_REPORT_LENGTH = 125;

  private final Context context;
  private final Dialog dialog;
  private final View progress;
  private final TextView message;
  private final LinearLayout custom;
  private final View buttons;
  private final Button leftButton;
  private final Button rightButton;
  /**
   * Bound to the main looper, so the delayed dismissTask runs on the UI thread no matter which
   * thread showInfo ran on.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * One shared instance, so reset and dismiss can cancel it with removeCallbacks; a new Runnable
   * per call could not be removed that way.
   */
  private final Runnable dismissTask = new Runnable() {
    @Override
    public void run() {
      dismiss();
    }
  };
  /**
   * Mirrors the cancelable flag that reset gives the dialog; onPressBack reads it to decide
   * whether back closes the dialog.
   */
  private boolean canBack = true;

  public MoProgressHUD(Context context) {
    this.context = context;
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.view_mo_progress_hud);
    // A transparent window background, so only the layout's own drawing shows and not the default
    // dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progress = dialog.findViewById(R.id.hud_progress);
    message = (TextView) dialog.findViewById(R.id.hud_message);
    custom = (LinearLayout) dialog.findViewById(R.id.hud_custom);
    buttons = dialog.findViewById(R.id.hud_buttons);
    leftButton = (Button) dialog.findViewById(R.id.hud_left);
    rightButton = (Button) dialog.findViewById(R.id.hud_right);
  }

  public void showLoading() {
    showLoading(null);
  }

  /**
   * A null or empty text hides the message line in reset, leaving just the spinner.
   */
  public void showLoading(String text) {
    reset(text, true);
    progress.setVisibility(View.VISIBLE);
    show();
  }

  /**
   * Shows the message for two seconds.
   */
  public void showInfo(String text) {
    reset(text, true);
    show();
    // Posted after show; any later show method calls reset first, which removes this pending
    // dismiss, so a new prompt is not closed by an old timer.
    handler.postDelayed(dismissTask, INFO_DURATION);
  }

  public void showTwoButton(String text, String leftText, final View.OnClickListener leftListener,
                            String rightText, final View.OnClickListener rightListener) {
    reset(text, true);
    setButton(leftButton, leftText, leftListener);
    setButton(rightButton, rightText, rightListener);
    show();
  }

  public void showTwoButton(String text, String leftText, final CancelClickListener cancelListener,
                            final String rightText, final ButtonClickListener buttonListener) {
    // Adapts the two typed listeners to click listeners; the right one passes back rightText,
    // which is why that parameter is final. Both listeners must be non-null, since the adapters
    // call them without checks.
    showTwoButton(text, leftText, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancelListener.onCancel();
      }
    }, rightText, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        buttonListener.onClick(rightText);
      }
    });
  }

  /**
   * Offers a new version; a required one ({@code isMust}) has no cancel button and can't be
   * closed with back.
   */
  public void showUpdate(boolean isMust, String text, View.OnClickListener confirmListener,
                         View.OnClickListener cancelListener) {
    // For a required update reset makes the dialog non-cancelable and sets canBack to false, and
    // only the right button is set, so OK is the one way out.
    reset(text, !isMust);
    if (!isMust) {
      setButton(leftButton, context.getString(R.string.cancel), cancelListener);
    }
    setButton(rightButton, context.getString(R.string.ok), confirmListener);
    show();
  }

  /**
   * Asks for the reason to report {@code userName}'s video, at most 125 characters.
   */
  public void showReportView(Context context, String userName,
                             final HotVideoReportDialogListener listener) {
    // The user name goes in the message line as the heading.
    reset(userName, true);
    // Built from the context passed in, not the field; the input lives in the custom container
    // until the next reset removes it.
    final EditText input = new EditText(context);
    input.setHint(R.string.player_report_tip);
    input.setTextColor(Color.WHITE);
    input.setHintTextColor(Color.LTGRAY);
    input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_REPORT_LENGTH)});
    custom.addView(input);
    custom.setVisibility(View.VISIBLE);
    // A null listener: setButton still dismisses, so cancel just closes the dialog.
    setButton(leftButton, context.getString(R.string.cancel), null);
    setButton(rightButton, context.getString(R.string.confirm), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads the text at tap time; setButton's wrapper has already dismissed the dialog by
        // then, but the EditText still holds its content.
        listener.sendCommit(input.getText().toString());
      }
    });
    show();
  }

  /**
   * Lists the download options of a video, one row each; a tap picks it.
   */
  public void showDownloadUrlList(List<SearchVideoDownloadBean> downloads,
                                  final HotVideoDownloadDialogListener listener) {
    reset(null, true);
    DownloadListAdapter adapter = new DownloadListAdapter(downloads);
    // Rows are made by calling the adapter's holder methods directly into the LinearLayout, one
    // per list entry; each row's click dismisses first and then reports that row's bean.
    for (int i = 0; i < downloads.size(); i++) {
      DownloadListAdapter.DownloadViewHolder holder = adapter.newViewHolder(custom, i);
      adapter.bindItem(holder, i);
      final SearchVideoDownloadBean bean = downloads.get(i);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismiss();
          listener.onSelectDownloadUrl(bean);
        }
      });
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // Spacing only between rows: the first row has no top margin and each later one gets the
      // player_item_download dimension.
      params.topMargin = i == 0 ? 0 : context.getResources().getDimensionPixelSize(R.dimen.player_item_download);
      custom.addView(holder.itemView, params);
    }
    custom.setVisibility(View.VISIBLE);
    show();
  }

  /**
   * Shows the guest avatars, four a row; a tap gives the listener the avatar's index.
   */
  public void showDefaultHeadimg(final MoProgressView.OnNoLoginNickClickListener listener) {
    reset(null, true);
    // 56dp in pixels; at density 3 this is 168 px per avatar, with 21 px padding on each side
    // (size / 8).
    int size = (int) (56 * context.getResources().getDisplayMetrics().density);
    LinearLayout row = null;
    for (int i = 0; i < AppConstants.AVATAR_DRAWABLES.length; i++) {
      // A new row starts at indices 0, 4, 8 and so on, so index 5 lands in the second row, second
      // column; row is never null when used, because index 0 always creates one.
      if (i % 4 == 0) {
        row = new LinearLayout(context);
        custom.addView(row);
      }
      ImageView avatar = new ImageView(context);
      avatar.setImageResource(AppConstants.AVATAR_DRAWABLES[i]);
      avatar.setPadding(size / 8, size / 8, size / 8, size / 8);
      final int index = i;
      avatar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Unlike button taps, this does not dismiss the dialog; closing is left to the listener
          // or to back.
          listener.onNoLoginNickClick(index);
        }
      });
      row.addView(avatar, new LinearLayout.LayoutParams(size, size));
    }
    custom.setVisibility(View.VISIBLE);
    show();
  }

  public void dismiss() {
    // Removes a pending showInfo timer so it cannot fire after this.
    handler.removeCallbacks(dismissTask);
    // Guarded, so calling dismiss on a closed dialog does nothing.
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  /** Whether back may close what is shown. */
  public boolean getCanBack() {
    return canBack;
  }

  /**
   * Handles back while shown: closes the dialog if allowed. True when the dialog was showing, so
   * the back press is used up.
   */
  public boolean onPressBack() {
    if (!dialog.isShowing()) {
      return false;
    }
    // If back is blocked the press is still reported as handled, so the host does not act on it
    // while a required prompt is up.
    if (canBack) {
      dismiss();
    }
    return true;
  }

  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only back keys reach onPressBack; other keys give false so the caller handles them.
    return keyCode == KeyEvent.KEYCODE_BACK && onPressBack();
  }

  /**
   * Also removes the custom container's children, so an EditText or rows added by an earlier
   * prompt are dropped; back sets both dialog.setCancelable and canBack.
   */
  private void reset(String text, boolean back) {
    handler.removeCallbacks(dismissTask);
    canBack = back;
    dialog.setCancelable(back);
    progress.setVisibility(View.GONE);
    message.setText(text);
    // Null and empty text both hide the message line.
    message.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    custom.removeAllViews();
    custom.setVisibility(View.GONE);
    buttons.setVisibility(View.GONE);
    leftButton.setVisibility(View.GONE);
    rightButton.setVisibility(View.GONE);
  }

  private void setButton(Button button, String text, final View.OnClickListener listener) {
    button.setText(text);
    button.setVisibility(View.VISIBLE);
    // Showing any button shows the bar that holds them; reset hides it again.
    buttons.setVisibility(View.VISIBLE);
    // Replaces the previous prompt's listener. dismiss runs before the listener, so a listener
    // that opens a new prompt on this same HUD does not have it closed right after.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if (listener != null) {
          listener.onClick(v);
        }
      }
    });
  }

  private void show() {
    // A dialog for a finishing Activity is not shown, as its window is going away; the views stay
    // set up anyway.
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    // If the dialog is already open, the content swap done by reset and the caller is enough.
    if (!dialog.isShowing()) {
      dialog.show();
    }
  }
}
