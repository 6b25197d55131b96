package com.evsatix.common.adapter.recycler;

/**
 * List with several layouts: the data decides the type, the type decides the layout
 */
public interface ItemTypeDelegate<T> {

    int getItemViewType(T item, int position);

    int getLayoutId(int itemType);

    boolean isForViewType(T item, int position);
}
