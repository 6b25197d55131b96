package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Presenter for a user's profile and that user's files.
 */
public interface UserInfoPresenter extends ActivityContract {

    void loadUserInfo(String userid);

    void loadUserSpaceFiles(String id, int page);
}
