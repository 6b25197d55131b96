/*
 * Rx subscriber that stores a review status on the PlayerApplication: each emitted item is cast to
 * Result, and only a code of "1000" leads to parsing its data string as JSON and passing the
 * reviewStatus int on. Errors are printed; completion does nothing.
 */
package com.evsatix.player;

import com.alibaba.fastjson.JSONObject;
import com.evsatix.player.bean.Result;

import rx.Subscriber;

class ReviewStatusSubscriber extends Subscriber{
    ReviewStatusSubscriber(PlayerApplication application){
        this.application = application;
    }

    final PlayerApplication application;

    @Override
    public void onNext(Object obj) {
        Result result = (Result) obj;
        this.handleReviewResult(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public void handleReviewResult(Result data) {
        if (data.getCode().equals(String.valueOf(1000))) {
            String dataV = data.getData();
            JSONObject object = JSONObject.parseObject(dataV);
            // fastjson's getIntValue gives 0 when the key is absent, so a missing field sets
            // status 0.
            int reviewStatus = object.getIntValue("reviewStatus");
            application.setReviewStatus(reviewStatus);
        }
    }
}
