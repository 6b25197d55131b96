package com.evsatix.player.widget.modialog;

/**
 * Listener types of the views {@link MoProgressHUD} shows.
 */
public class MoProgressView {

  public interface OnNoLoginNickClickListener {
    /** Gets the index of the picked avatar in AppConstants.AVATAR_DRAWABLES. */
    void onNoLoginNickClick(int headId);
  }
}
