/*
 * Lists image items for picking, using each item's path for the thumbnail and the path's last
 * segment as the label, and passes selection counts to an optional listener.
 */
package com.evsatix.player.share.views.adapter;

import android.content.Context;

import com.evsatix.player.share.models.sharefilesscan.entity.ShareImageItem;

import java.io.File;
import java.util.List;

public class ShareImageAdapter extends ShareSelectAdapter<ShareImageItem> {

  public interface ImageSelectionListener {
    void onSelectionCountChanged(int count);
  }

  private ImageSelectionListener selectionListener;

  public ShareImageAdapter(Context context, List<ShareImageItem> datas) {
    super(context, datas);
  }

  public void setSelectionListener(ImageSelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  @Override
  protected String getPath(ShareImageItem item) {
    return item.getPath();
  }

  @Override
  protected String getName(ShareImageItem item) {
    // Only the file name is shown, e.g. "/sdcard/DCIM/a.jpg" becomes "a.jpg".
    return new File(item.getPath()).getName();
  }

  @Override
  protected void onSelectionCountChanged(int count) {
    // With no listener set, count changes are dropped.
    if (selectionListener != null) {
      selectionListener.onSelectionCountChanged(count);
    }
  }
}
