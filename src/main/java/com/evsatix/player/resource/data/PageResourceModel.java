/*
 * Contract returning an Observable of the raw Result for one profile page.
 */
package com.evsatix.player.resource.data;

import com.evsatix.player.bean.Result;

import rx.Observable;

/**
 * A user's profile.
 */
public interface PageResourceModel {

    Observable<Result> fetchUserProfile(String userId, int page);
}
