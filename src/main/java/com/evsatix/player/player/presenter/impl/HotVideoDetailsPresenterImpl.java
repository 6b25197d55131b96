/*
 * Loads one hot video's details, follows its uploader, sends a report and records a download
 * start, each by handing off to a model. Details go through the injected userSpaceManager field,
 * while reports and downloads go through the constructor's model, so loadVideoDetails needs member
 * injection to have run first. The follow request runs on an IO thread and delivers its result on
 * the main thread, where the subscriber can touch the view.
 */
package com.evsatix.player.player.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.player.presenter.HotVideoDetailsPresenter;
import com.evsatix.player.player.views.SearchView;
import com.evsatix.player.resource.data.remote.PageResourceModelImpl;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Details of one hot video: the view shows its loading HUD on clearResults, the video (or null on
 * failure) on addResult, and hides the HUD on showSearchLoading; showError carries a follow result.
 */
public class HotVideoDetailsPresenterImpl extends BasePresenter<SearchView, UserSpaceManager> implements HotVideoDetailsPresenter {

    @Inject
    UserSpaceManager userSpaceManager;

    @Inject
    PageResourceModelImpl followModel;

    @Inject
    DownloadTaskModelImpl downloadTaskModel;

    @Inject
    public HotVideoDetailsPresenterImpl(UserSpaceManager model) {
        super(model);
    }

    @Override
    public void loadVideoDetails(String fileId) {
        // VideoDetailsCallback reaches the view through this presenter, so a detached view just
        // skips the updates.
        userSpaceManager.requestVideoDetail(fileId, SearchVideoBean.LOCATION_HOTVIDEO, new VideoDetailsCallback(this));
    }

    @Override
    public void followUser(String userId, int followStatus) {
        // The source value 2 is the same one the hot video feed passes when it follows a user.
        followModel.changeFollowStatus(userId, followStatus, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailsFollowSubscriber(this, userId, followStatus));
    }

    @Override
    public void saveCommit(String userId, String content) {
        model.saveCommit(userId, content, new ReportCommitCallback());
    }

    @Override
    public void onDownloadStarted(String fileId) {
        model.onDownloadStarted(fileId);
    }
}
