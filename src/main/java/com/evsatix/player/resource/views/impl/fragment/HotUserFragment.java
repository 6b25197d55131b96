/*
 * Shows a paged list of popular users with pull-to-refresh, load-more and follow buttons, driven
 * by an injected presenter. loadData first fills the adapter from the cached JSON in CacheStore,
 * then asks the presenter for the current page. The presenter answers through onResourcesLoaded or
 * onLoadError, and both finish through updateLoadMoreState or close the refresh header themselves.
 * page, refreshing and loadedEmpty are shared between these callbacks and the refresh, load-more
 * and retry handlers, which all receive this fragment. An account broadcast receiver is registered
 * in onCreate and must be unregistered in onDestroy.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.account.views.impl.activity.LoginMainActivity;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.bean.UserResourceCollectionBean;
import com.evsatix.player.bean.UserResourceCollectionBeanResult;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.presenter.HotUserPresenter;
import com.evsatix.player.resource.presenter2.HotUserPresenterImpl;
import com.evsatix.player.resource.views.HotUserView;
import com.evsatix.player.resource.views.adapter.UserCollectionAdapter;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.json.JsonUtils;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.WrapLinearLayoutManager;
import com.evsatix.player.widget.itemdecoration.HotUserListSpaceDecoration;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.header.MaterialHeader;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zed.accountlib.com.manager.AccountManager;

public class HotUserFragment extends BaseFragment<HotUserPresenter> implements View.OnClickListener,BaseView, HotUserView, UserCollectionAdapter.OnFollowClickListener {




    @BindView(R.id.erv_hot_users)
    EmptyRecyclerView hotUsersRView;

    @BindView(R.id.refresh)
    RefreshClassicFrameLayout refreshView;

    @BindView(R.id.loader_more)
    LoadMoreRecyclerViewContainer loaderMoare;

    @BindView(R.id.error_hot_user_ll)
    LinearLayout emptyHotUserLl;

    @BindView(R.id.error_hot_user_btn)
    Button errorHotUserBtn;

    /**
     * Assigned to basePresenter in injectDependencies; every call below goes through
     * basePresenter.
     */
    @Inject
    HotUserPresenterImpl userPresenter;

    /**
     * While true, the next result or error calls refreshComplete on the header and resets this
     * flag.
     */
    protected boolean refreshing;

    /**
     * Set when a non-empty result still leaves the adapter with no basic items, and cleared by the
     * next updateLoadMoreState that is not ending a refresh.
     */
    protected boolean loadedEmpty;

    /**
     * Mirrors getUserVisibleHint after each setUserVisibleHint call.
     */
    protected boolean visibleToUser;

    CacheStore cache;

    UserCollectionAdapter adapter;

    private MoProgressHUD progressHud;

    WindowManager windowManager = null;

    /**
     * Next page to request: starts at 1, rises by one per non-empty result and is reset to 1 by
     * the retry button. After page 1 loads with items, a load-more asks for page 2.
     */
    int page = 1;

    /**
     * Created with the fragment, so it exists before onCreate registers it for "account_action".
     */
    private BroadcastReceiver accountReceiver = new HotUserReceiver(this);



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration needs an attached context, and it is paired with unregisterAccountReceiver
        // in onDestroy.
        registerAccountReceiver();
    }

    @Override
    protected void injectDependencies() {
        // The component must inject first, or userPresenter would still be null when it is copied
        // into basePresenter.
        fragmentComponent.inject(this);
        this.basePresenter = userPresenter;
    }

    public static HotUserFragment newInstance() {
        return new HotUserFragment();
    }

    @Override
    protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hotuser, container, false);
    }

    private void initRefresh() {
        refreshView.setResistance(2.2f);
        refreshView.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshView.setDurationToClose(200);
        refreshView.setPullToRefresh(false);
        refreshView.setLoadingMinTime(2000);
        refreshView.setKeepHeaderWhenRefresh(true);

        loaderMoare.useDefaultFooter();
        refreshView.setPinContent(true);

        MaterialHeader materialHeader = new MaterialHeader(getContext());
        // The header is installed as the header view and also as a UI handler, so it follows the
        // pull progress as well as being drawn.
        materialHeader.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        materialHeader.setLayoutParams(new RefreshFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        materialHeader.setPadding(0, DensityUtils.dp2px(15), 0, DensityUtils.dp2px(10));
        refreshView.setHeaderView(materialHeader);
        refreshView.addPtrUIHandler(materialHeader);
        // Refresh and load-more handlers get this fragment, so they can reach its page counter,
        // flags and presenter.
        refreshView.setPtrHandler(new HotUserRefreshHandler(this));

        loaderMoare.setLoadMoreHandler(new HotUserLoadMoreHandler(this));

        // Before the first layout this starts no refresh: loadData makes the first load.
        refreshView.autoRefresh(false);
    }


    @Override
    protected void initViews() {
        super.initViews();
        progressHud = new MoProgressHUD(getContext());
        cache = CacheStore.getInstance(getActivity());
        // Removing the item animator makes notifyItemChanged from follow updates redraw rows in
        // place without the change animation.
        hotUsersRView.setItemAnimator(null);

        // The adapter starts empty; the cache and the network fill it later through replaceAll or
        // addAll.
        adapter = new UserCollectionAdapter(getContext(), new ArrayList<UserResourceCollectionBean>());
        adapter.setListener(this);
        hotUsersRView.setAdapter(adapter);
        hotUsersRView.setLayoutManager(new WrapLinearLayoutManager(getContext()));

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        // item spacing is 1/64 of the screen height
        int spacePixels = (int) (heightPixels * (1 / 64f));
        // For example, a screen 1920 px tall gives (int)(1920 / 64) = 30 px between rows.
        hotUsersRView.addItemDecoration(new HotUserListSpaceDecoration(spacePixels));

        initRefresh();
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The cached list is shown first; the network result then replaces it because the request
        // is not a load-more.
        loadCachedResources();
        basePresenter.loadHotResources(cache, page, false);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setItemClickListener(new HotUserItemClickListener(this));
        errorHotUserBtn.setOnClickListener(this);
        loaderMoare.setOnErrorloadRetryListener(new HotUserRetryListener(this));
    }

    @Override
    public void onResourcesLoaded(List<UserResourceCollectionBean> resources,boolean isLoadMore) {
        // An empty first page shows the empty panel and re-enables retry, while an empty load-more
        // keeps the current list on screen.
        if (resources == null || resources.isEmpty()) {
            if (!isLoadMore){
                emptyHotUserLl.setVisibility(View.VISIBLE);
                errorHotUserBtn.setEnabled(true);
                hotUsersRView.setVisibility(View.GONE);
            }
        } else {
            // page advances only on a non-empty result, so a failed or empty request asks for the
            // same page again.
            page++;
            emptyHotUserLl.setVisibility(View.GONE);
            hotUsersRView.setVisibility(View.VISIBLE);
            if (isLoadMore) {
                adapter.addAll(resources);
            } else {
                // A first load or refresh replaces the list and jumps back to the top.
                adapter.replaceAll(resources);
                if (adapter.getBasicItemCount() > 0) {
                    hotUsersRView.scrollToPosition(0);
                }
            }
            // If the adapter still has no basic items after a non-empty result, the next page is
            // requested as a load-more.
            if (adapter.getBasicItemCount() == 0) {
                loadedEmpty = true;
                basePresenter.loadHotResources(cache, page, true);
            }
        }
        // Runs for both empty and non-empty results, so the footer and the refresh header are
        // always settled.
        updateLoadMoreState(resources);
    }

    @Override
    public void showLoading() {
        progressHud.showLoading();
    }

    @Override
    public void onLoadError(String error) {
        // A failed refresh closes its header, so a later pull can start again.
        if (refreshing) {
            refreshing = false;
            refreshView.refreshComplete();
        }
        // The error panel replaces the list only when nothing is shown; a cached or earlier list
        // stays visible.
        if(adapter.getList()==null || adapter.getList().isEmpty()){
            emptyHotUserLl.setVisibility(View.VISIBLE);
            hotUsersRView.setVisibility(View.GONE);
            errorHotUserBtn.setEnabled(true);
        }
        // The footer is put into its error state, and it is shown only when there are items to sit
        // under.
        loaderMoare.loadMoreError(0, null);
        if (adapter.getBasicItemCount() <= 0) {
            adapter.hideLoadMoreView();
        } else {
            adapter.showLoadMoreView();
        }
    }

    @Override
    public void hideLoading() {
        progressHud.dismiss();
    }

    @Override
    public void updateFollowState(String uid, int state) {
        // Every row whose uid matches is updated, and an empty uid matches none. With 10
        // followers, state 1 gives 11, and any other state gives 9.
        if (adapter.getList() != null) {
            for(int i=0; i < adapter.getList().size(); i++){
                UserResourceCollectionBean resBean = (UserResourceCollectionBean) adapter.getList().get(i);
                if(StringUtils.isNotEmpty(uid) && uid.equals(resBean.getUid())) {
                    int followCount = resBean.getFollowersCount();
                    if (state == 1) {
                        followCount++;
                    } else {
                        followCount--;
                    }
                    resBean.setFollowersCount(followCount);
                    resBean.setFollowed(state);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onFollowClick(UserResourceCollectionBean userBean, int state) {
        // Without a network a toast is shown; a logged-out user is sent to the login screen and no
        // follow request is made.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            String userID = userBean.getUid();
            if(!AccountManager.getInstance().isLoggedIn()){
                Intent intent = new Intent(getContext(), LoginMainActivity.class);
                getContext().startActivity(intent);
            }else {
                basePresenter.followUser(userID, 1, state);
            }
        } else {
            Toast.makeText(getContext(), ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR), Toast.LENGTH_SHORT).show();
        }
    }

    private void updateLoadMoreState(List<UserResourceCollectionBean> results) {
        // Ends a running refresh; otherwise it clears the flag left by the empty-adapter follow-up
        // load.
        if (refreshing) {
            refreshing = false;
            refreshView.refreshComplete();
        } else if (loadedEmpty) {
            loadedEmpty = false;
        }
        // Both halves test the same thing, so this is true exactly when results is non-null and
        // has items.
        boolean loadMoreEnabled = results != null && !results.isEmpty() || results != null && results.size() > 0;
        loaderMoare.loadMoreFinish(results == null || results.isEmpty(), loadMoreEnabled);
        int listSize = adapter.getBasicItemCount();
        // Five or fewer items never show the footer. With more, an empty page hides it and shows
        // the no-more-data toast: for example, 12 items and then an empty page. A non-empty page
        // shows it.
        if (listSize <= 5) {
            adapter.hideLoadMoreView();
        } else if (results == null || results.isEmpty() || results != null && results.size() <= 0) {
            adapter.hideLoadMoreView();
            if (listSize >= 6) {
                Toast.makeText(getContext(), getString(R.string.no_more_data_tip), Toast.LENGTH_SHORT).show();
            }
        } else {
            adapter.showLoadMoreView();
        }
    }

    @Override
    public void onClick(View v) {
        // The button stays disabled until an empty result or an error re-enables it, which blocks
        // repeated requests. Page 1 is requested as a non-load-more, so the result replaces the
        // list.
        if (v.getId() == R.id.error_hot_user_btn) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                errorHotUserBtn.setEnabled(false);
                page = 1;
                basePresenter.loadHotResources(cache, page, false);
            } else {
                Toast.makeText(getContext(), ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // must match exactly one registration from onCreate.
        unregisterAccountReceiver();
        super.onDestroy();
    }


    public void registerAccountReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("account_action");
        getContext().registerReceiver(accountReceiver, intentFilter);
    }

    public void unregisterAccountReceiver() {
        getContext().unregisterReceiver(accountReceiver);
    }


    // Shows the cached hot user list before the network result arrives.
    private void loadCachedResources() {
        if (cache != null) {
            // A missing or empty cache entry, or JSON that parses to null, leaves the adapter
            // untouched.
            String hotCaches = cache.getAsString("hot_user_cache");
            if(!TextUtils.isEmpty(hotCaches)){
                UserResourceCollectionBeanResult result = JsonUtils.fromJson(hotCaches, UserResourceCollectionBeanResult.class);
                if(result != null){
                    List<UserResourceCollectionBean> resources = result.getResources();
                    // Null resources become an empty list, so replaceAll clears any rows shown.
                    if(resources == null){
                        resources = new ArrayList<>();
                    }
                    adapter.replaceAll(resources);
                    if (adapter.getList() != null && !adapter.getList().isEmpty()) {
                        adapter.showLoadMoreView();
                    }
                }
            }
        }
    }

}
