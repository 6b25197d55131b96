/*
 * Butter Knife view binding for MainActivity. Both inherited entry points cast the target and hand
 * it to the typed bindActivity, which builds an ActivityUnbinder. Its constructor lets the base
 * binding run first, then looks up ten required views in the source by resource id and stores them
 * in the activity's package-private fields. Its unbind runs the base unbind and then clears those
 * same fields.
 */
package com.evsatix.player;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.MainEnteranceView;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder {

    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        // Casting to T makes overload resolution pick the typed bindActivity below instead of
        // calling this method again; a target that is not a MainActivity fails here with a
        // ClassCastException.
        return this.bindActivity(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.bindActivity(finder, (T) target, source);
    }

    public Unbinder bindActivity(Finder finder, T target, Object source) {
        return new MainActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends MainActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {

        protected ActivityUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // The quoted field description is the text the finder puts in its error when a
            // required view is missing or has another type, so binding stops on the first missing
            // id.
            target.tbHome = finder.findRequiredViewAsType(source, R.id.tb_home, "field 'tbHome'", FrameLayout.class);
            target.ivHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
            target.tbSearch = finder.findRequiredViewAsType(source, R.id.tb_search, "field 'tbSearch'", FrameLayout.class);
            target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
            target.tbShare = finder.findRequiredViewAsType(source, R.id.tb_share, "field 'tbShare'", FrameLayout.class);
            target.ivShare = finder.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
            target.tbSlef = finder.findRequiredViewAsType(source, R.id.tb_slef, "field 'tbSlef'", FrameLayout.class);
            target.ivSlef = finder.findRequiredViewAsType(source, R.id.iv_slef, "field 'ivSlef'", ImageView.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
            target.enterMev = finder.findRequiredViewAsType(source, R.id.enter_mev, "field 'enterMev'", MainEnteranceView.class);
        }

        @Override
        public void unbind() {
            // The target is copied into a local before super.unbind(), so the clearing below does
            // not depend on this.target after the base class has run.
            MainActivity target = this.target;

            super.unbind();

            // Setting every bound field to null drops the activity's references to its views once
            // binding ends.
            target.tbHome = null;
            target.ivHome = null;
            target.tbSearch = null;
            target.ivSearch = null;
            target.tbShare = null;
            target.ivShare = null;
            target.tbSlef = null;
            target.ivSlef = null;
            target.viewPager = null;
            target.enterMev = null;
        }
    }
}
