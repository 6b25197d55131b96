/*
 * Recycler adapter that owns a presenter. Its constructor fetches the fragment component, asks the
 * subclass to inject the presenter, then attaches the adapter as the presenter's view if it
 * implements BaseView.
 */
package com.evsatix.player.base.view.adapter;

import android.content.Context;

import com.evsatix.common.adapter.recycler.CommonRecyclerAdapter;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.component.FragmentComponent;
import com.evsatix.player.player.views.impl.activity.ActivityInjector;

import java.util.List;

/**
 * List adapter with its own presenter: injected on creation (bindPresenter); if the adapter is a BaseView it is bound to the presenter
 */
public abstract class BaseItemAdapter<P extends ActivityContract> extends CommonRecyclerAdapter<Object> {

    public P basePresenter;

    public FragmentComponent component;

    public BaseItemAdapter(Context context, int layoutId, List<Object> datas) {
        super(context, layoutId, datas);
        // Fetched before bindPresenter because subclasses inject from this component.
        component = ActivityInjector.getFragmentComponent();
        // Runs inside this constructor, before a subclass's own field initializers, so
        // bindPresenter must not rely on those fields.
        bindPresenter();
        if (basePresenter != null && this instanceof BaseView) {
            basePresenter.attachView((BaseView) this);
        }
    }

    protected abstract void bindPresenter();

    public void remove(Object item) {
        // Removes the first item equal to the given one, and refreshes the list only when
        // something was actually removed.
        if (datas.remove(item)) {
            notifyDataSetChanged();
        }
    }
}
