/*
 * Extends CommonRecyclerAdapter so adapter positions run header views, then data items, then
 * footer views, then an optional load-more row. The extra rows use their own view types and an
 * empty FrameLayout holder; at bind time the stored view is moved into that box, and the load-more
 * row shows the footer view of the LoadMoreRecyclerViewContainer that is the RecyclerView's
 * parent. Every change to headers, footers or the load-more row calls notifyDataSetChanged.
 */
package com.evsatix.player.widget.refresh.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.common.adapter.recycler.ItemTypeDelegate;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with header, footer and load-more row. The load-more row shows the state of the enclosing LoadMoreRecyclerViewContainer
 */
public abstract class RecyclerRefreshAdapter<T> extends CommonRecyclerAdapter<T> {

    private static final int TYPE_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;
    private static final int TYPE_LOAD_MORE = -10003;

    private final List<View> headers = new ArrayList<>();

    private final List<View> footers = new ArrayList<>();

    /**
     * Whether the last position is the load-more row, counted as one extra item in getItemCount.
     */
    private boolean loadMoreShown;

    /**
     * Set on attach and used to reach the enclosing container's footer view; while null the
     * load-more row gets no view.
     */
    private RecyclerView recyclerView;

    public RecyclerRefreshAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        // This constructor starts with the load-more row shown.
        loadMoreShown = true;
    }

    public RecyclerRefreshAdapter(Context context, List<T> datas, ItemTypeDelegate<T> itemTypeDelegate) {
        this(context, true, datas, itemTypeDelegate);
    }

    /**
     * showLoadMore: whether the load-more row is shown from the start.
     */
    public RecyclerRefreshAdapter(Context context, boolean showLoadMore, List<T> datas, ItemTypeDelegate<T> itemTypeDelegate) {
        super(context, datas, itemTypeDelegate);
        loadMoreShown = showLoadMore;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    protected int getHeaderCount() {
        return headers.size();
    }

    /**
     * Number of data items, not counting header, footer and load-more row
     */
    public int getBasicItemCount() {
        return datas.size();
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 10 items, 1 footer and the load-more row give 14.
        return headers.size() + datas.size() + footers.size() + (loadMoreShown ? 1 : 0);
    }

    /**
     * With 2 headers and 10 items, positions 0 and 1 are headers, 2 to 11 are data 0 to 9 typed by
     * the base class, then come the footers, and the position after them is the load-more row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER;
        }
        position -= headers.size();
        if (position < datas.size()) {
            return super.getItemViewType(position);
        }
        return position - datas.size() < footers.size() ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Extra rows get a full-width, wrap-content empty box; the real view is put into it at
        // bind time, since holders are reused across positions.
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_LOAD_MORE) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(box);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type != TYPE_HEADER && type != TYPE_FOOTER && type != TYPE_LOAD_MORE) {
            // Data rows are bound with the header count taken off, so the base class sees the data
            // index.
            super.onBindViewHolder(holder, position - headers.size());
            return;
        }
        View view;
        if (type == TYPE_HEADER) {
            view = headers.get(position);
        } else if (type == TYPE_FOOTER) {
            // Footer index is the position past headers and data: position 12 with 2 headers and
            // 10 items is footer 0.
            view = footers.get(position - headers.size() - datas.size());
        } else {
            view = recyclerView != null && recyclerView.getParent() instanceof LoadMoreRecyclerViewContainer
                    ? ((LoadMoreRecyclerViewContainer) recyclerView.getParent()).getFooterView() : null;
        }
        // The same view may have been shown by another holder before: move it into this one.
        FrameLayout box = (FrameLayout) holder.getConvertView();
        // A view can have one parent only: it is taken out of the box that last held it and this
        // box is emptied before adding it; with a null view the box is left as it was.
        if (view != null && view.getParent() != box) {
            box.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            box.addView(view);
        }
    }

    /**
     * Changes and notifies only when the row really flips; showLoadMoreView below does the same.
     */
    public void hideLoadMoreView() {
        if (loadMoreShown) {
            loadMoreShown = false;
            notifyDataSetChanged();
        }
    }

    public void showLoadMoreView() {
        if (!loadMoreShown) {
            loadMoreShown = true;
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    /**
     * Notifies only when the view was in the list.
     */
    public void removeFooterView(View view) {
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getFooterSize() {
        return footers.size();
    }
}
