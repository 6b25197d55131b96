/*
 * Lists user spaces page by page for the webmaster id taken from the app's channel name, with
 * pull-to-refresh, load-more and a footer for the empty and error states. loadData resets to page
 * 1 and asks the presenter. The answers arrive in showUserSpaces or showError, which update the
 * adapter and then settle the refresh header and load-more footer. Package-visible fields such as
 * videoBean, downloadBean and permissionRequestCode let listener classes in this package prepare a
 * download before calling startDownload. That download may wait for a mobile-data confirmation or
 * a storage-permission result.
 */
package com.evsatix.player.resource.views.impl.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.common.util.DensityUtils;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.bean.SearchVideoDownloadBean;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceInfoBean;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.own.models.db.entity.DownloadEntity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.resource.presenter.UserSpacePresenter;
import com.evsatix.player.resource.presenter2.UserSpacePresenterImpl;
import com.evsatix.player.resource.views.UserSpaceInfoView;
import com.evsatix.player.resource.views.adapter.UserSpaceAdapter;
import com.evsatix.player.utils.DownloadManager;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.widget.modialog.MoPlayDetailHUD;
import com.evsatix.player.widget.modialog.MoProgressHUD;
import com.evsatix.player.widget.refresh.RefreshClassicFrameLayout;
import com.evsatix.player.widget.refresh.RefreshFrameLayout;
import com.evsatix.player.widget.refresh.header.MaterialHeader;
import com.evsatix.player.widget.refresh.loadmore.LoadMoreRecyclerViewContainer;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

/**
 * 站长频道页，按渠道名中的 webmasterId 加载并展示用户空间列表。
 */
public class UserStationFragment extends BaseFragment<UserSpacePresenter> implements UserSpaceInfoView {

	@Inject UserSpacePresenterImpl presenter;
	@BindView(R.id.refresh) RefreshClassicFrameLayout refreshView;
	@BindView(R.id.loader_more) LoadMoreRecyclerViewContainer loaderMoare;
	@BindView(R.id.rv_search_result) RecyclerView rvSearchResult;

	/**
	 * Created in bindListeners; showError, showLoadMoreEnd and handleBackPress call progressHud
	 * without a null check, so they expect bindListeners to have run.
	 */
	MoProgressHUD progressHud;
	MoPlayDetailHUD playDetailHud;

	private UserSpaceAdapter adapter;
	private View headerView;
	private View footerView;

	private View emptyView;
	private View errorHotVideoLayout;

	/**
	 * Set in createErrorView together with emptyView and errorHotVideoLayout; all three live
	 * inside footerView.
	 */
	Button errorHotVideoButton;

	/**
	 * Last page that returned data; loadData resets it to 1, and showUserSpaces moves it only for
	 * non-empty answers.
	 */
	int page = 1;
	/**
	 * startDownload does nothing while either of these is null.
	 */
	SearchVideoBean videoBean;
	SearchVideoDownloadBean downloadBean;
	/**
	 * onRequestPermissionsResult acts only on results carrying this code.
	 */
	int permissionRequestCode = 1;

	/**
	 * The webmaster id is channel with every "WEBMASTER_" removed, wherever it occurs:
	 * "WEBMASTER_42" gives "42" and "A_WEBMASTER_7" gives "A_7". A null or empty channel, or one
	 * without that text, gives an empty id, which loadData still sends.
	 */
	private String channel = com.umeng.b.A.b(PlayerContext.getAppContext());
	// 渠道名中 WEBMASTER_ 之后的部分
	String webmasterId = StringUtils.isNotEmpty(channel) && channel.contains("WEBMASTER_") ? channel.replace
			("WEBMASTER_", "") : "";

	private Boolean initialLoading = true; // 标识首次加载

	/**
	 * loadData sets refreshing, and whichever answer comes next clears it and calls
	 * refreshComplete; updateLoadState clears loadingMore only when no refresh was pending.
	 */
	protected Boolean refreshing = false;
	protected Boolean loadingMore = false;

	public static UserStationFragment newInstance() {
		return new UserStationFragment();
	}

	/**
	 * basePresenter must be assigned after inject; assigned earlier, it would hold the still-null
	 * presenter.
	 */
	@Override protected void injectDependencies() {
		fragmentComponent.inject(this);
		basePresenter = presenter;
	}

	@Override protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_userstation, container, false);
	}

	/**
	 * Setting refreshing first makes the answer to this page-1 request close the refresh header.
	 */
	@Override protected void loadData() {
		super.loadData();
		refreshing = true;
		page = 1;
		basePresenter.loadUserFiles(new WeakReference<Activity>(this.getActivity()), webmasterId, page);
	}

	@Override protected void initViews() {
		super.initViews();
	}

	/**
	 * Order matters here. headerView must be inflated before bindSearchClick looks for the search
	 * box in it. createErrorView must run so that the footer views used by showError and
	 * updateLoadState exist. The adapter starts with no data and its load-more view hidden until a
	 * first page with items arrives.
	 */
	@Override protected void bindListeners() {
		super.bindListeners();

		progressHud = new MoProgressHUD(getContext());
		playDetailHud = new MoPlayDetailHUD(getContext());
		adapter = new UserSpaceAdapter(null, new UserSpaceItemListener(this), rvSearchResult);

		footerView = createErrorView();

		headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_userstation_head, refreshView, false);
		bindSearchClick();

		adapter.addHeaderView(headerView);
		adapter.hideLoadMoreView();
		rvSearchResult.setAdapter(adapter);
		rvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
		rvSearchResult.setItemAnimator(null);

		setupRefreshView();
	}

	private void setupRefreshView() {
		refreshView.setResistance(2.2f);
		refreshView.setRatioOfHeaderHeightToRefresh(1.2f);
		refreshView.setDurationToClose(200);
		refreshView.setPullToRefresh(false);
		refreshView.setLoadingMinTime(2000);
		refreshView.setKeepHeaderWhenRefresh(true);

		loaderMoare.useDefaultFooter();
		refreshView.setPinContent(true);

		MaterialHeader header = new MaterialHeader(getContext());
		header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
		header.setLayoutParams(new RefreshFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		header.setPadding(0, DensityUtils.dp2px(15.0f), 0, DensityUtils.dp2px(10.0f));
		refreshView.setHeaderView(header);
		refreshView.addPtrUIHandler(header);

		refreshView.setPtrHandler(new UserStationRefreshHandler(this));

		loaderMoare.setLoadMoreHandler(new UserStationLoadMoreHandler(this));

		loaderMoare.setOnErrorloadRetryListener(new UserStationRetryListener(this));

		// Before the first layout this starts no refresh: loadData makes the first load.
		refreshView.autoRefresh(false);
	}

	private void bindSearchClick() {
		headerView.findViewById(R.id.et_search).setOnClickListener(new SearchBoxClickListener(this));
	}

	@Override public void showUserInfo(UserSpaceInfoBean bean) {
	}

	/**
	 * loadPage is the page the presenter answered for; page 1 replaces the list, any other page
	 * appends to it.
	 */
	@Override public void showUserSpaces(List<UserSpaceBean> userSpaceBeen, int loadPage) {
		initialLoading = false;
		if (loadPage == 1) {
			adapter.replaceAll(userSpaceBeen);
			if (userSpaceBeen != null && userSpaceBeen.size() > 0) {
				adapter.showLoadMoreView();
			}
		} else {
			adapter.addAll(userSpaceBeen);
		}

		// Example: an answer for page 3 with items sets page to 3, while an empty or null answer
		// for page 3 leaves page at its previous value, such as 2.
		if (userSpaceBeen != null && userSpaceBeen.size() > 0) {
			page = loadPage; // 只有数据不为空才更新 page
		}

		showLoadMoreEnd();
		updateLoadState(userSpaceBeen);
	}

	@Override public void showFollowState(String id, int state) {
	}

	@Override public void showEmpty() {
		progressHud.showLoading();
	}

	/**
	 * Completes the refresh only if one is pending, and marks the load-more footer as failed. With
	 * no items, the load-more view is hidden, the error footer is added once and its hot-video
	 * button is shown. With items, the load-more view returns and the error footer is removed. In
	 * both cases the error layout is shown and the empty message hidden.
	 */
	@Override public void showError(String error) {
		progressHud.dismiss();
		initialLoading = false;
		if (refreshing) {
			refreshing = false;
			refreshView.refreshComplete();
		}

		adapter.addAll(null);
		loaderMoare.loadMoreError(0, null);

		if (adapter.getBasicItemCount() <= 0) {
			adapter.hideLoadMoreView();
			if (adapter.getFooterSize() <= 0) {
				adapter.addFooterView(footerView);
			}
			emptyView.setVisibility(View.INVISIBLE);
			errorHotVideoLayout.setVisibility(View.VISIBLE);
			errorHotVideoButton.setVisibility(View.VISIBLE);
		} else {
			adapter.showLoadMoreView();
			if (adapter.getFooterSize() > 0) {
				adapter.removeFooterView(footerView);
			}
			emptyView.setVisibility(View.INVISIBLE);
			errorHotVideoLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showLoadMoreEnd() {
		progressHud.dismiss();
	}

	/**
	 * 有播放地址时打开播放页，否则提示没有可播放资源
	 *
	 * @param bean
	 */
	@Override public void showVideoDetail(SearchVideoBean bean) {
		// A null bean, a null play list or an empty play list stops here with a toast, so
		// PlayerMainActivity is started only with at least one play URL.
		if (bean == null || bean.getPlayUrl() == null || bean.getPlayUrl().size() <= 0) {
			Toast.makeText(getContext(), getString(R.string.no_play_resource), Toast.LENGTH_SHORT).show();
			return;
		}
		Intent playIntent = new Intent(getContext(), PlayerMainActivity.class);
		PlayBean play = new PlayBean(PlayBean.TYPE_SEARCH, bean);
		playIntent.putExtra("extar_video", play);
		startActivity(playIntent);
	}

	/**
	 * Adds the chosen file to DownloadManager unless a task with the same destination file id
	 * already exists. The only_download_by_wifi preference defaults to true when unset. With it on
	 * and a mobile connection, a two-button HUD asks first, and its listeners receive this
	 * fragment. On any other network type the entity is built from downloadBean (URL, name, size,
	 * destination id) and videoBean (file id, image URL) and added directly.
	 */
	final void startDownload() {
		if (downloadBean != null && videoBean != null) {
			if (DownloadManager.hasTask(downloadBean.getDestFileId())) {
				return;
			}
			if (PreferenceUtils.getBoolean(getContext(), "config", "only_download_by_wifi", true) &&
					NetworkUtils
					.getNetworkType(getContext()) == NetworkUtils.NetworkType.NET_MOBILE) {
				progressHud.showTwoButton(getString(R.string.download__task_continue_bymobile), getString(R
						.string.download__task_cancel), new MobileDownloadCancelListener(this),
						getString(R.string.download__task_continue), new MobileDownloadContinueListener(this));
			} else {
				//加入下载
				DownloadEntity entity = new DownloadEntity();
				entity.setUrl(downloadBean.getUrl());
				entity.setFileName(downloadBean.getDestFileName());
				entity.setFileSize(downloadBean.getFileSize());
				entity.setDestFileId(downloadBean.getDestFileId());
				entity.setFileId(videoBean.getFileId());
				entity.setImgUrl(videoBean.getImgUrl());
				DownloadManager.getInstance().addTask(entity, 0);
			}
		}
	}

	/**
	 * The download resumes only when the first grant result is granted and a fresh hasPermission
	 * check agrees; a null or empty grant array, or a denial, shows the no-permission toast
	 * instead.
	 */
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == permissionRequestCode) {
			if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager
					.PERMISSION_GRANTED
					&& DownloadManager.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext())) {
				startDownload();
			} else {
				Toast.makeText(getContext(), getString(R.string.no_write_premission), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Inflates the footer against refreshView for its layout params without attaching it, then
	 * forces its height to 300dp whether or not params were supplied. It also caches the empty and
	 * error child views and hooks up the hot-video button, so it has to run before showError or
	 * updateLoadState.
	 */
	private View createErrorView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_userstation_error, refreshView, false);
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		if (layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					DensityUtils.dp2px(300.0f));
		}
		layoutParams.height = DensityUtils.dp2px(300.0f);
		view.setLayoutParams(layoutParams);

		emptyView = view.findViewById(R.id.search_empty);
		errorHotVideoLayout = view.findViewById(R.id.error_hot_video_ll);
		errorHotVideoButton = (Button) view.findViewById(R.id.error_hot_video_btn);

		errorHotVideoButton.setOnClickListener(new HotVideoButtonListener(this));

		return view;
	}

	/**
	 * Ends whichever load was pending, refresh taking precedence, then calls loadMoreFinish(true,
	 * false) for a null or empty list and (false, true) otherwise. With no items at all, the
	 * footer holding the empty message is added once; otherwise the footer is removed.
	 */
	private void updateLoadState(List<UserSpaceBean> list) {
		if (refreshing) {
			refreshing = false;
			refreshView.refreshComplete();
		} else if (loadingMore) {
			loadingMore = false;
		}

		loaderMoare.loadMoreFinish((list == null || list.isEmpty()), (list != null && list.size() > 0));
		if (adapter.getBasicItemCount() <= 0) {
			if (adapter.getFooterSize() <= 0) {
				adapter.addFooterView(footerView);
			}
			emptyView.setVisibility(View.VISIBLE);
			errorHotVideoLayout.setVisibility(View.INVISIBLE);
		} else if (adapter.getFooterSize() > 0) {
			adapter.removeFooterView(footerView);
		}

		if (list == null || list.isEmpty() || (list != null && list.size() <= 0)) {
			adapter.hideLoadMoreView();
			// The no-more-data toast appears only when more than five items are listed, for
			// example six items followed by an empty page, and never for a short or empty list.
			if (adapter.getBasicItemCount() > 5) {
				Toast.makeText(getContext(), getString(R.string.no_more_data_tip), Toast.LENGTH_SHORT).show();
			}
		} else {
			adapter.showLoadMoreView();
		}
	}

	/**
	 * Gives the progress HUD and then the play-detail HUD a chance to consume Back, each only
	 * while showing and allowing back; if neither returns true, the base fragment decides.
	 */
	@Override public boolean handleBackPress() {
		Boolean back = false;
		if (progressHud.isShowing() && progressHud.getCanBack()) {
			back = progressHud.onPressBack();
			if (back) {
				return back;
			}
		}
		if (playDetailHud.isShowing() && playDetailHud.getCanBack()) {
			back = playDetailHud.onPressBack();
			if (back) {
				return back;
			}
		}
		return super.handleBackPress();
	}
}
