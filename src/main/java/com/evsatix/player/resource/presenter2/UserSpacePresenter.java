/*
 * Drives a UserSpaceView with two requests. A page of space entries comes from the
 * ResourceSearchModel given to the constructor, and one video's detail comes from the injected
 * UserSpaceManager. File lists are fetched on the IO scheduler, converted by SearchUserSpaceMapper
 * and delivered on the Android main thread to a UserSpaceSubscriber that also holds the requested
 * page. Video detail results go to a SearchVideoCallback built with this presenter.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.player.models.impl.UserSpaceManager;
import com.evsatix.player.resource.data.ResourceSearchModel;
import com.evsatix.player.resource.data.remote.ResourceRemoteModel;
import com.evsatix.player.resource.presenter.UserInfoPresenter;
import com.evsatix.player.resource.views.UserSpaceView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a user's space files through the remote model and video details through UserSpaceManager,
 * pushing results to a UserSpaceView.
 */
public class UserSpacePresenter extends BasePresenter<UserSpaceView, ResourceSearchModel>
        implements UserInfoPresenter {


    /**
     * Field-injected, so it stays null until the injector has run; loadVideoDetail must not be
     * called before then.
     */
    @Inject
    UserSpaceManager userModel;

    @Inject
    public UserSpacePresenter(ResourceRemoteModel resourceRemoteModel) {
        super(resourceRemoteModel);
    }

    @Override
    public void loadUserSpaceFiles(String url, int page) {

        // The page number travels inside the subscriber and is handed back with the list to
        // showUserSpaces, so the view learns which page each result belongs to.
        model.fetchResourceList(url, page)
                .map(new SearchUserSpaceMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserSpaceSubscriber(this, page));
    }

    @Override
    public void loadVideoDetail(String fileId) {
        // The empty state is shown before the request starts, and only if a view is attached; the
        // result itself arrives later through SearchVideoCallback.
        if (view != null) {
            view.showEmpty();
        }

        userModel.requestVideoDetail(fileId, SearchVideoBean.LOCATION_USERSPACE, new SearchVideoCallback(this));

    }


}
