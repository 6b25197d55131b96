/*
 * Binds the detail screen's eighteen views into the matching fields of a HotVideoDetailsActivity,
 * and later clears them. Both entry points, bindActivity and bind, cast the target and pass it to
 * bindTarget, which builds one HotVideoDetailsBinding. That binding's constructor runs the base
 * binding first and then fills each field. Its unbind releases the base binding and then nulls the
 * same fields. The returned Unbinder is the handle the caller keeps to undo the binding.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.common.widget.CircleImageView;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.EmptyRecyclerView;

public class HotVideoDetailsActivity$$ViewBinder<T extends HotVideoDetailsActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // The double cast checks only HotVideoDetailsActivity at runtime, so a target of another class
    // fails here with ClassCastException before any view is looked up.
    return bindTarget(finder, (T) (HotVideoDetailsActivity) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (T) (HotVideoDetailsActivity) target, source);
  }

  public Unbinder bindTarget(Finder finder, T target, Object source) {
    return new HotVideoDetailsBinding<>(target, finder, source);
  }

  /**
   * Holds the target for its whole life: the constructor binds it and unbind reverses that.
   */
  protected static class HotVideoDetailsBinding<T extends HotVideoDetailsActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    protected HotVideoDetailsBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType looks the id up in source and casts the view to the given class. A
      // missing view or a wrong type throws, and the quoted text names the field in that error.
      // Field names and ids do not always match: tv3dBadge is bound to td_warin_tv and scrollView
      // to refresh.
      target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
      target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
      target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
      target.titleBack = finder.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", LinearLayout.class);
      target.tv3dBadge = finder.findRequiredViewAsType(source, R.id.td_warin_tv, "field 'tv3dBadge'", TextView.class);
      target.newVideoListView = finder.findRequiredViewAsType(source, R.id.erv_new_video, "field 'newVideoListView'", EmptyRecyclerView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.refresh, "field 'scrollView'", ScrollView.class);
      target.tvVideoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
      target.tvVideoTime = finder.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
      target.tvDownload = finder.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
      target.headImgCiv = finder.findRequiredViewAsType(source, R.id.head_img_civ, "field 'headImgCiv'", CircleImageView.class);
      target.tvFrom = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
      target.tvFollow = finder.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
      target.tvWatchReason = finder.findRequiredViewAsType(source, R.id.tv_watch_Reason, "field 'tvWatchReason'", TextView.class);
      target.tvNameFirst = finder.findRequiredViewAsType(source, R.id.name_first_tv, "field 'tvNameFirst'", TextView.class);
      target.tvSpaceNewVideo = finder.findRequiredViewAsType(source, R.id.tv_space_new_video, "field 'tvSpaceNewVideo'", TextView.class);
      target.llFrom = finder.findRequiredViewAsType(source, R.id.ll_from, "field 'llFrom'", LinearLayout.class);
      target.llReport = finder.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs, and the nulling below uses
      // that local.
      T target = this.target;

      super.unbind();

      // Nulling each field drops the activity's references to its views. This list must stay in
      // step with the constructor above, or a view stays referenced.
      target.ivBack = null;
      target.ivImage = null;
      target.ivPlay = null;
      target.titleBack = null;
      target.tv3dBadge = null;
      target.newVideoListView = null;
      target.scrollView = null;
      target.tvVideoName = null;
      target.tvVideoTime = null;
      target.tvDownload = null;
      target.headImgCiv = null;
      target.tvFrom = null;
      target.tvFollow = null;
      target.tvWatchReason = null;
      target.tvNameFirst = null;
      target.tvSpaceNewVideo = null;
      target.llFrom = null;
      target.llReport = null;
    }
  }
}
