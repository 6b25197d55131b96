package com.evsatix.common.adapter.recycler;

/**
 * 多种布局的列表:由数据决定类型,由类型决定布局
 */
public interface ItemTypeDelegate<T> {

    int getItemViewType(T item, int position);

    int getLayoutId(int itemType);

    boolean isForViewType(T item, int position);
}
