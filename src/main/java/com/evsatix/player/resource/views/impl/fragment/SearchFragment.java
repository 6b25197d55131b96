/*
 * Shows hot search keywords in a two-column grid, with a tappable search field and a retry panel,
 * for the search tab. onCreate obtains the CacheStore that loadData passes to the presenter. The
 * presenter answers through showHotSearch or showEmpty, which set the items and choose whether the
 * error panel shows. Clicks on the search field, the retry button and the grid items go to
 * listener objects that receive this fragment.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.b.g_2;
import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.bean.WatchBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.player.views.adapter.SearchHotAdapter;
import com.evsatix.player.resource.presenter.CollectionStatusPresenter;
import com.evsatix.player.resource.presenter.impl.SearchPresenterImpl;
import com.evsatix.player.resource.views.HotSearchView;
import com.evsatix.player.widget.itemdecoration.PlayListFolderSpaceItemDecoration;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment<CollectionStatusPresenter>  implements HotSearchView {


    @BindView(R.id.hot_video_rv)
    RecyclerView hotVideoRv;

    @BindView(R.id.error_hot_video_ll)
    LinearLayout errorHotVideoLl;

    @BindView(R.id.et_search)
    TextView edtSearch;

    @BindView(R.id.error_hot_video_btn)
    Button errorHotVideoBtn;

    private SearchHotAdapter hotVideoAdapter;

    private static final String TAG = "SearchFragment";
    @Inject
    SearchPresenterImpl searchPresenter;

    CacheStore cache;
    private static final String HOT_SEARCH_KEY = "hot_Search_Key";
    private MoProgressHUD progressHud;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Boolean dataLoaded = false;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache is fetched here so it exists before loadData hands it to the presenter.
        cache = CacheStore.getInstance(getActivity());
    }

    @Override
    public void onResume() {
        g_2.a("搜索首页");
        super.onResume();
    }

    @Override
    public void onPause() {
        g_2.b("搜索首页");
        super.onPause();
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Results come back through showHotSearch or showEmpty.
        basePresenter.loadHotKeywords(cache, true);
    }

    @Override
    protected void injectDependencies() {
        fragmentComponent.inject(this);
        // Injection must run before this line so searchPresenter is set when it becomes
        // basePresenter.
        this.basePresenter = searchPresenter;
    }

    @Override
    protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    protected void initViews() {
        progressHud = new MoProgressHUD(getContext());
        initRecyclerView();
    }

    private void initRecyclerView() {
        hotVideoAdapter = new SearchHotAdapter();
        hotVideoRv.setAdapter(hotVideoAdapter);
        // The grid has two columns, and the decoration adds spacing of 7 dp and 13 dp converted to
        // pixels.
        hotVideoRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        hotVideoRv.addItemDecoration(new PlayListFolderSpaceItemDecoration(DensityUtils.dp2px(7), DensityUtils.dp2px(13)));
        hotVideoAdapter.setListener(new SearchHotItemListener(this));
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        edtSearch.setOnClickListener(new SearchClickListener(this));
        errorHotVideoBtn.setOnClickListener(new SearchRetryListener(this));

    }

    @Override
    public void showHotSearch(List<SearchHotBean> hotSearchInfos) {
        hotVideoAdapter.setHotList(hotSearchInfos);
        // The panel is hidden only when items arrive; an empty list leaves its visibility as it
        // was, and INVISIBLE keeps its space in the layout.
        if(hotSearchInfos.size() > 0) {
            errorHotVideoLl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        // The choice rests on the adapter's current count, so keywords already shown keep the
        // panel hidden.
        if(hotVideoAdapter.getItemCount() == 0){
            errorHotVideoLl.setVisibility(View.VISIBLE);
        }else{
            errorHotVideoLl.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showWatchList(List<WatchBean> watchBeans) {

    }

    @Override
    public boolean handleBackPress() {
        // The back press counts as handled only when the progress HUD reports that it consumed it.
        return progressHud.onPressBack();
    }

    @Override
    public void onKeyEvent(int keyCode, KeyEvent event) {

    }

}
