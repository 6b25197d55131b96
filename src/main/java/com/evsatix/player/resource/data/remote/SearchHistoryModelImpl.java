/*
 * Search-history model. Its insert reuses the save path shared with SearchModelImpl, and it also
 * offers a static delete that emits the DAO's own result.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.player.base.mvp.model.BaseModel;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.resource.data.SearchHistoryModel;
import com.evsatix.player.resource.data.local.HistoryDao;
import com.evsatix.player.resource.data.local.impl.HistoryDaoHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SearchHistoryModelImpl extends BaseModel implements SearchHistoryModel {

    @Inject
    public SearchHistoryModelImpl() {
    }

    @Override
    public Observable<Long> insertHistory(SearchHistroyBean bean) {
        // No scheduler is chosen, so the insert runs on the subscribing thread, unlike
        // SearchModelImpl.saveHistory.
        return Observable.create(SearchHistorySaveOnSubscribe.create(bean));
    }

    static void deleteHistoryNow(SearchHistroyBean bean, Subscriber subscriber) {
        // getDao sits outside the try, so a failure there reaches the caller instead of onError. A
        // null bean fails inside the try at getId and ends in onError.
        HistoryDao historyDao = HistoryDaoHolder.getDao();

        try {
            subscriber.onNext(historyDao.delete(bean.getId()));
            subscriber.onCompleted();
        } catch (Exception e) {

            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
