/*
 * Contract for a user's space: the profile, paged file and space lists, video details and follow
 * status. loadUserFiles also takes a weak activity reference.
 */
package com.evsatix.player.resource.presenter;

import android.app.Activity;

import com.evsatix.player.base.presenter.ActivityContract;

import java.lang.ref.WeakReference;

public interface UserSpacePresenter extends ActivityContract {

    void loadVideoDetail(String fileId);

    void loadUserSpaceList(String id, int page);

    void loadUserInfo(String id, int page, Boolean loadSpaceList);

    void loadUserFiles(WeakReference<Activity> weakReference, String id, int page);

    void changeFollowStatus(String id, int followStatus);
}
