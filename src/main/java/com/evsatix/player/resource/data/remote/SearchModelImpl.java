/*
 * Backs search with two data paths. Hot keywords come from the network: fetchHotKeywords either
 * requests them at once with a recent stored area code, or first asks selectKeyword for one
 * through SearchKeyCallback; HotSearchSubscriber then delivers the result on the main thread.
 * Search history lives in the DAO from HistoryDaoHolder. Each history method wraps a small
 * OnSubscribe class whose call comes back to one of the static methods here, which emit one value
 * and complete, or send onError.
 */
package com.evsatix.player.resource.data.remote;

import com.evsatix.common.util.StringUtils;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.bean.SearchHotBean;
import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.cache.CacheStore;
import com.evsatix.player.common.ApiEndpoints;
import com.evsatix.player.callback.ResultCallback;
import com.evsatix.player.player.models.base.BasePlayerModel;
import com.evsatix.player.player.models.keyword.KeyCallback;
import com.evsatix.player.resource.api.ResourceApi;
import com.evsatix.player.resource.data.SearchModel;
import com.evsatix.player.resource.data.local.HistoryDao;
import com.evsatix.player.resource.data.local.impl.HistoryDaoHolder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchModelImpl extends BasePlayerModel implements SearchModel {

    private static final String tag = "SearchModelImpl";

    /**
     * HotSearchSubscriber writes under the same literal value, so change both together.
     */
    private static final String hotKeyCacheKey = "hot_Search_Key";
    private static final String newKeyCacheKey = "new_Search_Key";

    @Inject
    public SearchModelImpl() {

    }

    void requestHotKeywords(String areaCode, final ResultCallback<List<SearchHotBean>> callback, CacheStore cache) {
        // The base URL is set before the proxy is built, so this request goes to
        // ApiEndpoints.primaryBaseUrl. The call runs on the io scheduler, and HotSearchSubscriber
        // receives the result on the Android main thread.
        getRetrofitHolder().setBaseUrl(ApiEndpoints.primaryBaseUrl).getRetrofit().create(ResourceApi.class)
                .getHotKeywords(areaCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotSearchSubscriber(this, callback, cache));

    }

    @Override
    public void fetchHotKeywords(final ResultCallback<List<SearchHotBean>> callback, CacheStore cache) {
        if (callback != null) {
            // Sent before the branch, so onStart fires once whether the keywords are requested
            // directly or after the area lookup.
            callback.onStart();
        }
        // the stored area code is reused for up to two hours, otherwise it is looked up again
        if (StringUtils.isNotEmpty(PlayerApplication.getInstance().getAreaCode()) && Math.abs(System.currentTimeMillis() - PlayerApplication.getInstance().getAppTime()) <= (2 * 60 * 60 * 1000)) {
            // Example: a stored area code with getAppTime 1,800,000 ms from now is within the
            // 7,200,000 ms limit and is reused, while at 7,200,001 ms the lookup runs. Math.abs
            // also lets a timestamp ahead of the clock count as recent.
            requestHotKeywords(PlayerApplication.getInstance().getAreaCode(), callback, cache);
        } else {
            KeyCallback keyCallback = new SearchKeyCallback(this, callback, cache);
            // SearchKeyCallback later finishes the fetch by calling requestHotKeywords itself.
            selectKeyword(keyCallback);
        }
    }

    @Override
    public Observable<Long> saveHistory(SearchHistroyBean bean) {
        // Each subscription inserts on its own new thread; the caller chooses where results are
        // observed.
        return Observable.create(SearchHistorySaveOnSubscribe.create(bean)).subscribeOn(Schedulers.newThread());
    }

    /**
     * Emits the insert result; a null bean ends in onError.
     */
    static void saveHistoryNow(SearchHistroyBean searchHistroyBean, Subscriber subscriber) {
        // getDao is inside the try here, so a failure to obtain the DAO also ends in onError.
        try {
            if (searchHistroyBean != null) {
                HistoryDao historyDao = HistoryDaoHolder.getDao();
                subscriber.onNext(historyDao.insert(searchHistroyBean));
                subscriber.onCompleted();
            } else {
                subscriber.onError(new IllegalArgumentException("no history bean"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    @Override
    public Observable<List<SearchHistroyBean>> queryHistory(KeywordBean keyword) {
        return Observable.create(SearchHistoryQueryOnSubscribe.create(keyword)).subscribeOn(Schedulers.newThread());
    }

    static void queryHistoryNow(KeywordBean keyword, Subscriber subscriber) {
        try {
            HistoryDao historyDao = HistoryDaoHolder.getDao();
            List<SearchHistroyBean> searchHistroyBeans = historyDao.query(keyword);
            subscriber.onNext(searchHistroyBeans);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    @Override
    public Observable<List<SearchHistroyBean>> queryHistoryByKeyword(String keyword, KeywordBean keywordBean) {
        // Only keywordBean reaches the query, so this returns the same rows as queryHistory for
        // the same bean.
        return Observable.create(SearchKeywordQueryOnSubscribe.create(keywordBean)).subscribeOn(Schedulers.newThread());
    }

   static void queryHistoryByKeywordNow(KeywordBean keyword, Subscriber subscriber) {
        try {
            HistoryDao historyDao = HistoryDaoHolder.getDao();
            List<SearchHistroyBean> searchHistroyBeans = historyDao.query(keyword);
            subscriber.onNext(searchHistroyBeans);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    @Override
    public Observable<Long> clearHistory() {
        // There is no subscribeOn here, so the clear runs on whichever thread subscribes, unlike
        // save and query.
        return Observable.create(ClearSearchHistoryOnSubscribe.instance());
    }

    static void clearHistoryNow(Subscriber subscriber) {
        HistoryDao historyDao = HistoryDaoHolder.getDao();
        try {
            historyDao.clearAll();
            // The stream's only value is null, so subscribers must not unbox it; completion
            // carries the outcome.
            subscriber.onNext(null);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    @Override
    public Observable<Long> deleteHistory(SearchHistroyBean bean) {
        return Observable.create(DeleteSearchHistoryOnSubscribe.create(bean));
    }

    static void deleteHistoryOnce(SearchHistroyBean item, Subscriber subscriber) {
        // getDao sits outside the try, so its failure reaches the subscribe caller. A null item
        // fails inside the try and goes to onError.
        HistoryDao historyDao = HistoryDaoHolder.getDao();

        try {
            historyDao.delete(item.getId());
            // The DAO's delete result is dropped and null is emitted, unlike
            // SearchHistoryModelImpl.deleteHistoryNow, which emits that result.
            subscriber.onNext(null);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
