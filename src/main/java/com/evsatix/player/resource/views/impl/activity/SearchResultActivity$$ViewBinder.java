/*
 * Connects SearchResultActivity to its layout: each view field is filled from its resource id, and
 * the return icon gets a click handler. Both bind entry points cast their target and go through
 * createUnbinder, which builds an ActivityUnbinder. Its constructor runs the base binding first,
 * then fills the fields, then wires the icon. unbind follows the same order: the base is released
 * first, then each field is set to null and the icon's listener is removed.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.MainEnteranceView;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> extends BaseActivity$$ViewBinder {

  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity activity, Object source) {
    return createUnbinder(finder, (T) activity, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  /**
   * Single place where an unbinder is built, so bind and bindActivity share the same field
   * lookups.
   */
  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends SearchResultActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    /**
     * Kept only so unbind can detach the click listener that the constructor set on the return
     * icon.
     */
    private View closeView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

        // Each lookup is required: if the id is missing from the layout, the finder fails with the
        // quoted description instead of leaving the field null.
        target.searchEdt = finder.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdt'", EditText.class);
        target.searchWordDeleteIv = finder.findRequiredViewAsType(source, R.id.iv_search_word_delete, "field 'searchWordDeleteIv'", ImageView.class);
        target.searchBtn = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'searchBtn'", Button.class);
        target.flBg = finder.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
        target.searchResult = finder.findRequiredViewAsType(source, R.id.er_search_result, "field 'searchResult'", RecyclerView.class);
        target.loaderMoare = finder.findRequiredViewAsType(source, R.id.loader_more, "field 'loaderMoare'", LoadMoreRecyclerViewContainer.class);
        // searchEmpty is declared as a plain View, so it is found without a type check.
        target.searchEmpty = finder.findRequiredView(source, R.id.search_empty, "field 'searchEmpty'");
        target.refreshView = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refreshView'", RefreshClassicFrameLayout.class);
        target.searchWordLl = finder.findRequiredViewAsType(source, R.id.search_word_ll, "field 'searchWordLl'", LinearLayout.class);
        target.searchWordDeleteallTv = finder.findRequiredViewAsType(source, R.id.search_word_deleteall_tv, "field 'searchWordDeleteallTv'", TextView.class);
        target.searchWordRv = finder.findRequiredViewAsType(source, R.id.search_word_rv, "field 'searchWordRv'", RecyclerView.class);
        target.errorNetLl = finder.findRequiredViewAsType(source, R.id.error_hot_video_ll, "field 'errorNetLl'", LinearLayout.class);
        target.errorNetBtn = finder.findRequiredViewAsType(source, R.id.error_hot_video_btn, "field 'errorNetBtn'", Button.class);
        target.enterMev = finder.findRequiredViewAsType(source, R.id.enter_mev, "field 'enterMev'", MainEnteranceView.class);
        View view;
      // The description names 'closed', the activity method annotated for this same icon.
      closeView = finder.findRequiredView(source, R.id.iv_return, "method 'closed'");
      view = closeView;
      view.setOnClickListener(new CloseClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();
        // Setting every field to null drops the activity's references to its views once unbinding
        // runs.
        target.searchEdt = null;
        target.searchWordDeleteIv = null;
        target.searchBtn = null;
        target.flBg = null;
        target.searchResult = null;
        target.loaderMoare = null;
        target.searchEmpty = null;
        target.refreshView = null;
        target.searchWordLl = null;
        target.searchWordDeleteallTv = null;
        target.searchWordRv = null;
        target.errorNetLl = null;
        target.errorNetBtn = null;
        target.enterMev = null;

      // The listener was built with this unbinder and the target, so it is detached before the
      // view reference is dropped.
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}
