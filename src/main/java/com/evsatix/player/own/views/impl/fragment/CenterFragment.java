/*
 * Shows the account center. It draws either a logged-in header or a guest header, and it lists
 * entries for events, likes, play history, follows, downloads, feedback, settings and privacy.
 * Dependencies are injected, then the views are bound, initViews creates the progress HUD, and
 * bindListeners attaches a click listener to each entry. On every resume it redraws the login
 * state and the download count, and a logged-in header also starts a user-info request.
 */
package com.evsatix.player.own.views.impl.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.account.model.impl.UserInfoRequest;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.common.AppConstants;
import com.evsatix.player.own.presenter.CenterContract;
import com.evsatix.player.own.presenter.impl.CenterPresenter;
import com.evsatix.player.own.views.CenterView;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.Random;

import javax.inject.Inject;

import zed.accountlib.com.manager.AccountManager;

public class CenterFragment extends BaseFragment<CenterContract> implements CenterView {

    /**
     * This value picks which layout createView inflates.
     */
    private int layoutMode = 1;

    @Inject
    CenterPresenter presenter;

    /**
     * The progress HUD is created in initViews. It is used by handleBackPress and by the guest
     * avatar picker, so they need initViews to have run.
     */
    MoProgressHUD progressHud;

    @BindView(R.id.ll_event)
    FrameLayout llEvent;
    @BindView(R.id.ll_like)
    FrameLayout llLike;
    @BindView(R.id.account_ll)
    LinearLayout accountLl;
    @BindView(R.id.iv_login_header)
    ImageView loginHeader;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.btn_nologin_hint)
    TextView btnNologinHint;
    @BindView(R.id.ll_play_history)
    FrameLayout llPlayHistory;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.ll_follow)
    FrameLayout llFollow;
    @BindView(R.id.ll_download_list)
    FrameLayout llDownloadList;
    @BindView(R.id.tv_download_count)
    TextView tvDownloadCount;
    @BindView(R.id.ll_feedback)
    FrameLayout llFeedback;
    @BindView(R.id.ll_setting)
    FrameLayout settingLayout;
    @BindView(R.id.login_type_iv)
    ImageView loginTypeIv;
    @BindView(R.id.ll_private_scope)
    FrameLayout llPrivateScope;

    public static CenterFragment newInstance() {
        return new CenterFragment();
    }

    /**
     * The presenter must be injected before it is handed to the base class as basePresenter.
     * Otherwise the base would hold null.
     */
    @Override
    protected void injectDependencies() {
        fragmentComponent.inject(this);
        basePresenter = presenter;
    }


    @Override
    protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        layoutMode = 1;
        return layoutMode == 1 ?
                inflater.inflate(R.layout.fragment_center, container, false) :
                inflater.inflate(R.layout.fragment_center_hide, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        progressHud = new MoProgressHUD(getContext());
        showDownloadList();
    }


    @Override
    protected void destroyView() {
        super.destroyView();
    }

    /**
     * The screen is redrawn on each resume so it picks up logins, logouts and download changes
     * made in other screens.
     */
    @Override
    public void onResume() {
        g_2.a("个人中心");
        super.onResume();
        refreshLoginState();
        tvDownloadCount.setText(String.valueOf(DownloadManager.getInstance().getTaskCount()));
    }

    @Override
    public void requestUserInfo() {
        new UserInfoRequest().request(new UserInfoCallback(this));
    }

    @Override
    public void onPause() {
        g_2.b("个人中心");
        super.onPause();
    }

    /**
     * tvDownloadCount is null before binding and after unbind, so calls made at those times are
     * ignored.
     */
    public void setDownloadCount(int count) {
        if (tvDownloadCount != null)
            tvDownloadCount.setText(String.valueOf(count));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        llEvent.setOnClickListener(new EventClickListener(this));
        llLike.setOnClickListener(new LikeClickListener(this));
        accountLl.setOnClickListener(new AccountClickListener(this));
        llPlayHistory.setOnClickListener(new PlayHistoryClickListener(this));
        llFeedback.setOnClickListener(new FeedbackClickListener(this));
        settingLayout.setOnClickListener(new SettingClickListener(this));
        llPrivateScope.setOnClickListener(new PrivateScopeClickListener(this));
        llDownloadList.setOnClickListener(new DownloadListClickListener(this));
        llFollow.setOnClickListener(new FollowClickListener(this));
    }

    /**
     * Chooses between the two header layouts by the account manager's current login flag.
     */
    public void refreshLoginState() {
        if (AccountManager.getInstance().isLogin()) {
            showLoggedInState();
        } else {
            showLoggedOutState();
        }
    }

    /**
     * Draws the guest header. It sets the follow count to "0", hides the login-type badge, and
     * shows the remembered guest avatar and name. The avatar is made clickable so the guest can
     * pick a new one.
     */
    public void showLoggedOutState() {
        tvFollowCount.setText("0");
        loginTypeIv.setVisibility(View.INVISIBLE);
        int headIndex = ((PlayerApplication) getContext().getApplicationContext()).getNoLoginHeadImg();
        // Guests get a random default avatar the first time, remembered by the application
        if (headIndex == -1) {
            // An index from 0 to 11 is picked and saved. For example, a stored -1 becomes 7,
            // AVATAR_DRAWABLES[7] is shown, and later calls reuse 7.
            headIndex = new Random().nextInt(12);
            ((PlayerApplication) getContext().getApplicationContext()).setNoLoginHeadImg(headIndex);
        }
        loginHeader.setImageResource(AppConstants.AVATAR_DRAWABLES[headIndex]);
        tvLoginName.setText(((PlayerApplication) getContext().getApplicationContext()).getNoLoginName());
        btnNologinHint.setText(R.string.centerfragment_login);
        loginHeader.setClickable(true);
        loginHeader.setOnClickListener(new LoginHeaderClickListener(this));
    }

    /**
     * Draws the logged-in header from the account's user info, then requests fresh user info.
     */
    private void showLoggedInState() {
        String nickName = AccountManager.getInstance().getUserInfo().getNickName();
        String iconUrl = AccountManager.getInstance().getUserInfo().getIconUrl();
        btnNologinHint.setText(R.string.centerfragment_edit);
        // An empty nickname leaves the name view showing its previous text.
        if (!TextUtils.isEmpty(nickName)) {
            tvLoginName.setText(nickName);
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            // The default head is shown while the image loads. The cropped result is kept in
            // Glide's disk cache.
            Glide.with(getContext()).load(iconUrl).centerCrop().placeholder(R.drawable.pic_user_default_head).diskCacheStrategy(DiskCacheStrategy.RESULT).into(loginHeader);
        } else {
            loginHeader.setImageResource(R.drawable.pic_user_default_head);
        }

        tvFollowCount.setVisibility(View.VISIBLE);

        // The listener and clickability are removed so the guest avatar picker cannot open while
        // logged in.
        loginHeader.setOnClickListener(null);
        loginHeader.setClickable(false);
        // Login types 4, 5 and 6 each get their own badge icon; any other type hides the badge.
        if (AccountManager.getInstance().getLoginType() == 4) {
            loginTypeIv.setVisibility(View.VISIBLE);
            loginTypeIv.setImageResource(R.drawable.icon_account_fb);
        } else if (AccountManager.getInstance().getLoginType() == 5) {
            loginTypeIv.setVisibility(View.VISIBLE);
            loginTypeIv.setImageResource(R.drawable.icon_account_twt);
        } else if (AccountManager.getInstance().getLoginType() == 6) {
            loginTypeIv.setVisibility(View.VISIBLE);
            loginTypeIv.setImageResource(R.drawable.icon_account_google);
        } else {
            loginTypeIv.setVisibility(View.INVISIBLE);
        }
        requestUserInfo();
    }

    /**
     * Back-press handling is left wholly to the progress HUD's own answer.
     */
    @Override
    public boolean handleBackPress() {
        return progressHud.onPressBack();
    }
    public void  showDownloadList(){
        llDownloadList.setVisibility(View.VISIBLE);
    }
}
