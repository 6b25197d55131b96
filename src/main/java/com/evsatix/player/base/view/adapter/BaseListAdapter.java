/*
 * Base ViewPager adapter with one page per list item. The page count follows the list size, and
 * each page view is removed from the container when it is destroyed.
 */
package com.evsatix.player.base.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter with one data item per page; subclasses create the pages in instantiateItem
 */
public abstract class BaseListAdapter<T> extends PagerAdapter {

    protected Context context;

    protected List<T> datas;

    public BaseListAdapter(Context context, List<T> datas) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds only if instantiateItem returns the page View itself as its key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires that key object to be a View.
        container.removeView((View) object);
    }
}
