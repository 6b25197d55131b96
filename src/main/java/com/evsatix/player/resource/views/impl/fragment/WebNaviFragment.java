/*
 * Shows website shortcuts in a three-column grid. loadData fills the grid from the JSON stored
 * under "web_navigation" in CacheStore, sorted with WebNavigationComparator. Each onResume asks
 * the presenter for fresh data, passing the same store. The answer arrives in showNavigation,
 * which replaces the list or switches to the error layout. The retry button repeats the request
 * only when a network is available.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.bean.WebNavigationBean;
import com.evsatix.player.bean.WebNavigationBeanResult;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.presenter.ResourceInfoPresenter;
import com.evsatix.player.resource.presenter.impl.ResourceInfoPresenterImpl;
import com.evsatix.player.resource.views.WebNavigationView;
import com.evsatix.player.resource.views.adapter.WebNavigationAdapter;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.WebNavigationComparator;
import com.evsatix.player.utils.json.JsonUtils;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.itemdecoration.WebNaviDecoration;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 网址导航页，先显示 CacheStore 中缓存的站点，并在 onResume 时请求最新数据。
 */
public class WebNaviFragment extends BaseFragment<ResourceInfoPresenter> implements View.OnClickListener,
		BaseView, WebNavigationView {

	@Inject ResourceInfoPresenterImpl presenter;

	private WebNavigationAdapter adapter;

	@BindView(R.id.erv_web) EmptyRecyclerView webNavigationView;
	@BindView(R.id.error_web_ll) LinearLayout emptyWebLl;
	@BindView(R.id.error_web_btn) Button errorWebBtn;

	/**
	 * Null until cached or fresh data arrives, so the adapter is created with null.
	 */
	List<WebNavigationBean> sites;

	// 缓存实例
	private CacheStore configStore;

	WindowManager windowManager = null;

	@Override protected void injectDependencies() {
		fragmentComponent.inject(this);
		basePresenter = presenter;
	}

	public static WebNaviFragment newInstance() {
		return new WebNaviFragment();
	}

	@Override protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_webnavi, container, false);
	}

	@Override protected void initViews() {
		super.initViews();
		// configStore and adapter are created here; bindListeners, loadData and onResume rely on
		// them, so initViews has to run first.
		configStore = CacheStore.getInstance(getActivity());

		errorWebBtn.setOnClickListener(this);
		adapter = new WebNavigationAdapter(getContext(), sites);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
		webNavigationView.setLayoutManager(gridLayoutManager);
		DisplayMetrics dm = new DisplayMetrics();
		windowManager =
				(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		int widthPixels = dm.widthPixels;
		int heightPixels = dm.heightPixels;
		// The decoration gets sizes derived from the screen: on a 1080x1920 display they are
		// (int)(1080*0.05555)=59 and (int)(1920*0.0625)=120 pixels.
		webNavigationView.addItemDecoration(new WebNaviDecoration((int) (widthPixels * 0.05555), (int) (heightPixels *
				0.0625)));
		webNavigationView.setAdapter(adapter);
	}

	@Override protected void loadData() {
		super.loadData();

		loadCachedSites();
	}

	/**
	 * Runs on every resume, so the list is requested again each time the page returns, without the
	 * network check that the retry button makes.
	 */
	@Override public void onResume() {
		super.onResume();
		// 请求最新网址导航
		basePresenter.loadWebNavigation(configStore);
	}

	/**
	 * A non-null list, even an empty one, shows the grid and replaces the adapter data; only null
	 * switches to the error layout, and any cached sites stay in the adapter.
	 */
	@Override public void showNavigation(List<WebNavigationBean> sites) {
		if (sites != null) {
			webNavigationView.setVisibility(View.VISIBLE);
			emptyWebLl.setVisibility(View.GONE);
			this.sites = sites;
			adapter.replaceAll(sites);
		} else {
			webNavigationView.setVisibility(View.GONE);
			emptyWebLl.setVisibility(View.VISIBLE);
		}
	}

	@Override protected void bindListeners() {
		super.bindListeners();
		adapter.setItemClickListener(new WebNaviItemClickListener(this));
	}

	@Override public void onClick(View v) {
		if (v.getId() == R.id.error_web_btn) {
			// Offline, the network error message is toasted and nothing is requested.
			if (NetworkUtils.isNetworkAvailable(getContext())) {
				basePresenter.loadWebNavigation(configStore);
			} else {
				Toast.makeText(getContext(), ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Any missing step leaves the grid unchanged: no store, an empty string, a null parse result
	 * or a null site list. The parsed list is sorted in place before it becomes sites.
	 */
	private void loadCachedSites() {
		if (configStore != null) {
			String sitesStr = configStore.getAsString("web_navigation");
			if (!TextUtils.isEmpty(sitesStr)) {
				WebNavigationBeanResult navigationBeanResult = JsonUtils.fromJson(sitesStr, WebNavigationBeanResult.class);
				if (navigationBeanResult != null) {
					if (navigationBeanResult.getSites() != null) {
						List<WebNavigationBean> list = navigationBeanResult.getSites();
						if (list != null) {
							//list 排序
							Collections.sort(list, new WebNavigationComparator());
							this.sites = list;
							adapter.replaceAll(sites);
						}
					}
				}
			}
		}
	}
}
