/*
 * Keeps the pick state beside the adapter's data: binding reads it into each row's box, box clicks
 * update it, and every change reports the new count to the subclass through
 * onSelectionCountChanged. Subclasses supply a path for the thumbnail and a label per item.
 */
package com.evsatix.player.share.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.v.player.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * A list of files to send, each with a box to pick it; a tap elsewhere on an item goes to the item
 * click listener.
 */
public abstract class ShareSelectAdapter<T> extends CommonRecyclerAdapter<T> {

  /**
   * Identity-based, so two equal but distinct items are picked separately and no equals or
   * hashCode of T is used.
   */
  private final Set<T> selected = Collections.newSetFromMap(new IdentityHashMap<T, Boolean>());

  public ShareSelectAdapter(Context context, List<T> datas) {
    super(context, R.layout.item_share_select, datas);
  }

  protected abstract String getPath(T item);

  protected abstract String getName(T item);

  protected abstract void onSelectionCountChanged(int count);

  @Override
  protected void convert(int viewType, BaseViewHolder holder, final T item) {
    holder.setText(R.id.tv_name, getName(item));
    holder.setImageUrl(context, R.id.iv_thumb, getPath(item));
    final CheckBox check = (CheckBox) holder.getView(R.id.cb_select);
    // A click listener, not a checked-change one, is used so that setting the box of a reused row
    // here reports nothing.
    check.setChecked(selected.contains(item));
    check.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // By the time onClick runs the box has already toggled, so isChecked gives the new state.
        if (check.isChecked()) {
          selected.add(item);
        } else {
          selected.remove(item);
        }
        onSelectionCountChanged(selected.size());
      }
    });
  }

  /**
   * The picked items in list order.
   */
  public List<T> getSelectedItems() {
    List<T> items = new ArrayList<>();
    for (T item : datas) {
      if (selected.contains(item)) {
        items.add(item);
      }
    }
    return items;
  }

  public boolean isAllSelected() {
    // An empty list never counts as all picked.
    return !datas.isEmpty() && selected.size() == datas.size();
  }

  public void setAllSelected(boolean all) {
    selected.clear();
    if (all) {
      selected.addAll(datas);
    }
    notifyDataSetChanged();
    onSelectionCountChanged(selected.size());
  }

  @Override
  public synchronized void replaceAll(List<T> elem) {
    selected.clear();
    super.replaceAll(elem);
    onSelectionCountChanged(0);
  }
}
