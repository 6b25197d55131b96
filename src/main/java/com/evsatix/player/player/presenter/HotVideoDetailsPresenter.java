package com.evsatix.player.player.presenter;

import com.evsatix.player.base.presenter.ActivityContract;

public interface HotVideoDetailsPresenter extends ActivityContract {

    void loadVideoDetails(String fileId);

    void followUser(String userId, int followStatus);

    /**
     * Reports the user with the text written in the report dialog.
     */
    void saveCommit(String userId, String content);

    void onDownloadStarted(String fileId);
}
