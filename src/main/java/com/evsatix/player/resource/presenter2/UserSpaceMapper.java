/*
 * flatMap function for loadUserFiles. Each Result becomes an Observable built by
 * UserSpaceObservable, which may wait for adverts before it emits, so this step returns a stream
 * rather than a value.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.bean.Result;
import com.evsatix.player.bean.UserSpaceResultBean;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.functions.Func1;

class UserSpaceMapper implements Func1 {

    /**
     * The weak activity reference that is passed on to the advert fetch.
     */
    final WeakReference activityRef;

    final UserSpacePresenterImpl presenter;

    UserSpaceMapper(UserSpacePresenterImpl presenter, WeakReference weakReference) {
        this.presenter = presenter;
        this.activityRef = weakReference;
    }

    @Override
    public Object call(Object object) {
        return toUserSpaceObservable((Result) object);
    }


    public Observable<UserSpaceResultBean> toUserSpaceObservable(Result result) {
        return Observable.create(new UserSpaceObservable(this, result));
    }


}
