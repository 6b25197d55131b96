/*
 * Presenter for the hot-user screen, driving HotUserView. Resource pages come from the
 * constructor-injected UserResourceModelImpl through HotUserCallback, and follow changes go
 * through the field-injected PageResourceModelImpl. While a view is attached, the presenter is
 * registered on RxBus, so a "followed" event, such as the one FollowCallback posts, also updates
 * the follow state here. attachView and detachView must come in pairs, because each one registers
 * or unregisters this instance.
 */
package com.evsatix.player.resource.presenter2;

import android.support.annotation.NonNull;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.base.view.BaseView;
import com.evsatix.player.bean.EventFollowed;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.resource.data.HotUserModel;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;
import com.evsatix.player.resource.data.remote.UserResourceModelImpl;
import com.evsatix.player.resource.presenter.HotUserPresenter;
import com.evsatix.player.resource.views.HotUserView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotUserPresenterImpl extends BasePresenter<HotUserView, HotUserModel> implements HotUserPresenter {

    /**
     * Set by field injection after construction, so followUser depends on Dagger having filled
     * this field first.
     */
    @Inject
    public PageResourceModelImpl followModel;

    private static final String CACHE_KEY = "hot_user_cache";

    @Inject
    public HotUserPresenterImpl(UserResourceModelImpl model) {
        super(model);
    }

    @Override
    public void attachView(@NonNull BaseView view) {
        super.attachView(view);
        // Registered while a view is attached, so notifyFollowedSuccess receives events.
        RxBus.get().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregistering on detach stops the bus from delivering events to this presenter once its
        // view is gone.
        RxBus.get().unregister(this);
    }

    @Override
    public void loadHotResources(CacheStore cacheStore, int curPage, boolean loadMore) {
        // The model gets the cache store, page and flag, and its results and errors come back
        // through HotUserCallback.
        model.fetchUserResources(new HotUserCallback(this,  loadMore), cacheStore, curPage, loadMore);

    }

    @Override
    public  void followUser(String userId, int followStatus, int state) {
        if (view != null) {
            view.showLoading();
        }
        // The state argument is ignored and source 1 is sent; the call runs on the io scheduler
        // and its result is delivered on the main thread.
        followModel.changeFollowStatus(userId, followStatus, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotUserFollowCallback(this, userId, followStatus));

    }

    @Subscribe(tags = {@Tag("followed")}, thread = EventThread.MAIN_THREAD)
    public void notifyFollowedSuccess(EventFollowed event) {
        if (view != null) {
            view.updateFollowState(event.getUserId(), event.getResultFollowStatus());
        }
    }
}
