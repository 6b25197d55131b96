/*
 * Recycler adapter that lists search history entries and also implements SearchHistoryView. Each
 * row shows the entry text and has two click handlers, one for the delete icon and one for the
 * content area; both are given this adapter and the row's item. removeHistory removes the item
 * from the adapter's list. bindPresenter injects the SearchHistoryPresenter and registers it with
 * the base class.
 */
package com.evsatix.player.resource.views.adapter;

import android.content.Context;

import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.player.base.view.adapter.BaseItemAdapter;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.resource.presenter.SearchHistoryPresenter;
import com.evsatix.player.resource.views.SearchHistoryView;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryAdapter extends BaseItemAdapter implements SearchHistoryView {

    public OnHistoryClickListener listener;

    @Inject
    SearchHistoryPresenter presenter;

    public SearchHistoryAdapter(Context context, List<SearchHistroyBean> datas) {
        super(context, R.layout.view_search_hostroy_item, datas);

    }

    @Override
    protected void convert(int ItemType, BaseViewHolder holder, Object item) {
        bindItem(ItemType, holder, (SearchHistroyBean) item);
    }

    protected void bindItem(int ItemType, BaseViewHolder holder, SearchHistroyBean item) {
        holder.setText(R.id.tv_search_content, item.getContent());
        holder.setOnClickListener(R.id.iv_delete, new HistoryDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.ll_content, new HistoryItemClickListener(this, item));

    }

    @Override
    protected void bindPresenter() {
        component.inject(this);
        basePresenter = presenter;
    }


    public OnHistoryClickListener getListener() {
        return listener;
    }

    public void setListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeHistory(SearchHistroyBean item) {
        remove(item);
    }


    public interface OnHistoryClickListener {
        void onHistoryClick(String query);
    }
}
