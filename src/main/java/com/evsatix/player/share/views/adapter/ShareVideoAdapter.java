/*
 * Lists PlayFolder items for picking, using each folder's path for the thumbnail and its folder
 * name as the label, and passes selection counts to an optional listener.
 */
package com.evsatix.player.share.views.adapter;

import android.content.Context;

import com.evsatix.player.player.models.db.entity.PlayFolder;

import java.util.List;

/**
 * Videos to send, one PlayFolder of type 1102 each.
 */
public class ShareVideoAdapter extends ShareSelectAdapter<PlayFolder> {

  /**
   * Told the picked count after each change, including 0 when the list is replaced.
   */
  public interface VideoSelectionListener {
    void onSelectionCountChanged(int count);
  }

  private VideoSelectionListener selectionListener;

  public ShareVideoAdapter(Context context, List<PlayFolder> datas) {
    super(context, datas);
  }

  public void setSelectionListener(VideoSelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  @Override
  protected String getPath(PlayFolder item) {
    return item.getPath();
  }

  @Override
  protected String getName(PlayFolder item) {
    return item.getFolderName();
  }

  @Override
  protected void onSelectionCountChanged(int count) {
    // Without a listener, count changes are dropped.
    if (selectionListener != null) {
      selectionListener.onSelectionCountChanged(count);
    }
  }
}
