/*
 * Presenter for a user's space screen, driving UserSpaceInfoView. Profile and follow requests run
 * on the io scheduler and report on the main thread through UserInfoCallback and FollowCallback.
 * File lists come from ResourceRemoteModel in two ways. loadUserFiles maps each Result through
 * UserSpaceMapper, which may merge in adverts, into UserSpaceListCallback. loadUserSpaceList maps
 * directly with UserSpaceResultMapper into UserSpaceRefreshCallback. The callbacks check the
 * presenter's view for null before each view call.
 */
package com.evsatix.player.resource.presenter2;

import android.app.Activity;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.resource.data.PageResourceModel;
import com.evsatix.player.resource.data.remote.PageResourceModelAltImpl;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;
import com.evsatix.player.resource.data.remote.ResourceRemoteModel;
import com.evsatix.player.resource.presenter.UserSpacePresenter;
import com.evsatix.player.resource.views.UserSpaceInfoView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserSpacePresenterImpl extends BasePresenter<UserSpaceInfoView, PageResourceModel> implements UserSpacePresenter {

    /**
     * The constructor hands its argument of this type to BasePresenter, but this field itself is
     * set only by field injection after construction.
     */
    @Inject
    public PageResourceModelAltImpl userSpaceModel;

    @Inject
    public ResourceRemoteModel resourceRemoteModel;

    @Inject
    public PageResourceModelImpl followModel;

    @Inject
    public UserSpaceManager userSpaceManager;

    @Inject
    public UserSpacePresenterImpl(PageResourceModelAltImpl userSpaceModel) {
        super(userSpaceModel);


    }


    @Override
    public void loadUserInfo(String id, int page, Boolean loadSpaceList) {
        // The loadSpaceList flag decides whether UserInfoCallback then loads page 1 of the space
        // list.
        userSpaceModel.fetchUserProfile(id, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(this,loadSpaceList, id));
    }

    //加载文件
    @Override
    public void loadUserFiles(final WeakReference<Activity> weakReference, String id, int page) {
        // Subscribing on io runs the fetch and the mapping off the main thread, and
        // UserSpaceListCallback receives its results on the main thread.
        resourceRemoteModel.fetchResourceList(id, page)
                .flatMap(new UserSpaceMapper(this,weakReference))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserSpaceListCallback(this, page));
    }

    //获取文件列表
    @Override
    public void loadUserSpaceList(String id, int page) {
        // Unlike loadUserFiles, this path inserts no adverts and maps each Result straight to a
        // bean.
        resourceRemoteModel.fetchResourceList(id, page)
                .map(new UserSpaceResultMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserSpaceRefreshCallback(this,page));
    }

    //跟随状态
    @Override
    public void changeFollowStatus(String id, int followStatus) {
        if (view != null) {
            // This method calls showEmpty before the request, whereas
            // HotUserPresenterImpl.followUser shows a loading state.
            view.showEmpty();
        }
        // Source 2 is sent here; HotUserPresenterImpl sends source 1 with the same call.
        followModel.changeFollowStatus(id, followStatus, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowCallback(this, id,followStatus));
    }

    @Override
    public void loadVideoDetail(String fileId) {
        if (view != null) {
            view.showEmpty();
        }

        // The detail request goes through UserSpaceManager with the user space location constant,
        // and UserSpaceVideoCallback handles the answer.
        userSpaceManager.requestVideoDetail(fileId, SearchVideoBean.LOCATION_USERSPACE, new UserSpaceVideoCallback(this));

    }

}
