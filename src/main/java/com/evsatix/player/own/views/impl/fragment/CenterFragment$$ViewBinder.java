/*
 * Binds and unbinds CenterFragment's views in ButterKnife's generated-binder style. Each bind
 * entry point casts the target to T and ends in bindFragment, which builds a Binding. The Binding
 * constructor first lets the base binder bind inherited views, then looks up each required view by
 * id and stores it on the fragment. unbind reverses this by nulling the same fields after the base
 * unbind runs, which is why fragment code such as setDownloadCount checks for null.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.base.view.impl.BaseFragment$$ViewBinder;

public class CenterFragment$$ViewBinder<T extends CenterFragment> extends BaseFragment$$ViewBinder {

    /**
     * The unchecked cast to T fails with ClassCastException if the target is not a CenterFragment.
     */
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindFragment(finder, (T) target, source);
    }

    @Override
    public Unbinder bindFragment(Finder finder, BaseFragment target, Object source) {
        return bindFragment(finder, (T) target, source);
    }

    /**
     * This is the typed overload that the two overrides above reach. It returns the Binding, which
     * later serves as the Unbinder.
     */
    public Unbinder bindFragment(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends CenterFragment> extends BaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected Binding(T target, Finder finder, Object source) {
            // Calling super first binds the BaseFragment views before the fragment-specific ones
            // below.
            super(target, finder, source);

            // findRequiredViewAsType fails with an error naming the quoted field if the id is
            // missing from the layout or the view has a different type. Every id here must
            // therefore exist in the inflated layout.
            target.loginTypeIv = finder.findRequiredViewAsType(source,
                    R.id.login_type_iv, "field 'loginTypeIv'",
                    ImageView.class);
            target.accountLl = finder.findRequiredViewAsType(source,
                    R.id.account_ll, "field 'accountLl'",
                    LinearLayout.class);
            target.settingLayout = finder.findRequiredViewAsType(source,
                    R.id.ll_setting, "field 'settingLayout'",
                    FrameLayout.class);
            target.llPrivateScope = finder.findRequiredViewAsType(source,
                    R.id.ll_private_scope, "field 'llPrivateScope'",
                    FrameLayout.class);
            target.llFeedback = finder.findRequiredViewAsType(source,
                    R.id.ll_feedback, "field 'llFeedback'",
                    FrameLayout.class);
            target.btnNologinHint = finder.findRequiredViewAsType(source,
                    R.id.btn_nologin_hint, "field 'btnNologinHint'",
                    TextView.class);
            target.tvLoginName = finder.findRequiredViewAsType(source,
                    R.id.tv_login_name, "field 'tvLoginName'",
                    TextView.class);
            target.loginHeader = finder.findRequiredViewAsType(source,
                    R.id.iv_login_header, "field 'loginHeader'",
                    ImageView.class);
            target.llPlayHistory = finder.findRequiredViewAsType(source,
                    R.id.ll_play_history, "field 'llPlayHistory'",
                    FrameLayout.class);
            target.llFollow = finder.findRequiredViewAsType(source,
                    R.id.ll_follow, "field 'llFollow'",
                    FrameLayout.class);
            target.tvFollowCount = finder.findRequiredViewAsType(source,
                    R.id.tv_follow_count, "field 'tvFollowCount'",
                    TextView.class);

            target.llDownloadList = finder.findRequiredViewAsType(source,
                    R.id.ll_download_list, "field 'llDownloadList'",
                    FrameLayout.class);
            target.tvDownloadCount = finder.findRequiredViewAsType(source,
                    R.id.tv_download_count, "field 'tvDownloadCount'",
                    TextView.class);
            target.llEvent = finder.findRequiredViewAsType(source,
                    R.id.ll_event, "field 'llEvent'",
                    FrameLayout.class);
            target.llLike = finder.findRequiredViewAsType(source,
                    R.id.ll_like, "field 'llLike'",
                    FrameLayout.class);
        }

        /**
         * Clears every field set in the constructor, so the fragment keeps no view references
         * after its view is gone.
         */
        @Override
        public void unbind() {
            // The target is read into a local before super.unbind(), so the fields below can still
            // be cleared even if the base unbinder drops its own reference.
            T target = this.target;
            super.unbind();

            target.loginTypeIv = null;
            target.accountLl = null;
            target.settingLayout = null;
            target.llPrivateScope = null;
            target.llFeedback = null;
            target.btnNologinHint = null;
            target.tvLoginName = null;
            target.loginHeader = null;
            target.llPlayHistory = null;
            target.llFollow = null;
            target.tvFollowCount = null;
            target.llDownloadList = null;
            target.tvDownloadCount = null;
            target.llEvent = null;
            target.llLike = null;
        }
    }
}
