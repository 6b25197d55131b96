package com.evsatix.player.resource.data;

import com.evsatix.player.bean.Result;

import rx.Observable;

/**
 * Follow and unfollow of a user's resources.
 */
public interface ResourceModel {

    Observable<Result> changeFollowStatus(String userId, int followStatus, int source);
}
