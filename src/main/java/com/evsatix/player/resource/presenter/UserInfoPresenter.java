package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

/**
 * Presenter for the files of a user's space or folder, and the details of one video.
 */
public interface UserInfoPresenter extends ActivityContract {

    void loadVideoDetail(String fileId);

    void loadUserSpaceFiles(String id, int page);
}
