/*
 * Binds a list of items to RecyclerView rows and leaves the per-row work to a subclass's convert.
 * With a delegate, the item picks a view type and the type picks a layout; without one, every row
 * inflates layoutId. onCreateViewHolder inflates the row and sends clicks on the whole row to the
 * listener. onBindViewHolder hands the row's view type, holder and item to convert. addAll and
 * replaceAll change the backing list and then redraw every row.
 */
package com.evsatix.common.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * General list adapter: layoutId for a single layout, ItemTypeDelegate for several layouts
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;

    protected List<T> datas;

    protected int layoutId;

    protected ItemTypeDelegate<T> itemTypeDelegate;

    protected RecyclerItemEvents.ItemClickListener itemClickListener;

    public CommonRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and the add methods never meet null.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public CommonRecyclerAdapter(Context context, List<T> datas, ItemTypeDelegate<T> itemTypeDelegate) {
        // layoutId stays 0 here, and onCreateViewHolder takes the layout from the delegate
        // whenever one is set.
        this(context, 0, datas);
        this.itemTypeDelegate = itemTypeDelegate;
    }

    protected abstract void convert(int viewType, BaseViewHolder holder, T item);

    /**
     * Rows shown before the data, which item positions do not count.
     */
    protected int getHeaderCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (itemTypeDelegate != null) {
            return itemTypeDelegate.getItemViewType(datas.get(position), position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = itemTypeDelegate != null ? itemTypeDelegate.getLayoutId(viewType) : layoutId;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at creation, because the holder is
                // reused for other items. For example, adapter position 3 with one header gives
                // data index 2. The range check drops clicks on headers and on rows with no
                // adapter position (-1).
                int position = holder.getAdapterPosition() - getHeaderCount();
                if (itemClickListener != null && position >= 0 && position < datas.size()) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    /**
     * position is the index in datas.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder.getItemViewType(), holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setItemClickListener(RecyclerItemEvents.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public List<T> getList() {
        return datas;
    }

    public synchronized void addAll(List<T> elem) {
        if (elem != null) {
            datas.addAll(elem);
        }
        notifyDataSetChanged();
    }

    public synchronized void replaceAll(List<T> elem) {
        // Passing the adapter's own list only redraws, since clearing first would empty the source
        // before it is copied.
        if (elem != datas) {
            datas.clear();
            if (elem != null) {
                datas.addAll(elem);
            }
        }
        notifyDataSetChanged();
    }
}
