/*
 * Backs the search screen with two models. History calls go to the constructor's SearchModelImpl
 * as Rx streams that are observed on the main thread and handled by small subscriber classes;
 * keyword searches go to the injected searchWebModel with a SearchResultCallback. Saving or
 * deleting a row triggers a reload through loadSearchHistory, while clearing empties the view
 * directly.
 */
package com.evsatix.player.resource.presenter2;

import com.evsatix.player.base.data.db.KeywordBean;
import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.bean.SearchHistroyBean;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.resource.data.SearchModel;
import com.evsatix.player.resource.data.remote.SearchModelImpl;
import com.evsatix.player.resource.data.remote.SearchWebModelImpl;
import com.evsatix.player.resource.presenter.SearchHistoryPresenter;
import com.evsatix.player.resource.views.SearchView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Presenter of the search screen: the local history through SearchModelImpl, the keyword search
 * through SearchWebModelImpl.
 */
public class SearchController extends BasePresenter<SearchView, SearchModel> implements SearchHistoryPresenter {

    /**
     * Set by SearchControllerMembersInjector after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    public SearchWebModelImpl searchWebModel;

    @Inject
    public DownloadTaskModelImpl downloadTaskModel;

    @Inject
    public SearchController(SearchModelImpl model) {
        super(model);
    }

    @Override
    public void loadSearchHistory() {
        // An empty KeywordBean is the query; observeOn moves delivery to the Android main thread
        // before the subscriber touches the view.
        model.queryHistory(new KeywordBean())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchHistoryLoadSubscriber(this));
    }

    @Override
    public void removeSearchKeyword(String fileId) {
    }

    /**
     * Saves the keyword, then shows the history again.
     */
    @Override
    public void addSearchHistory(SearchHistroyBean histroyBean) {
        // On completion, SearchHistoryUpdateSubscriber calls loadSearchHistory, so each save is
        // followed by a second database read.
        model.saveHistory(histroyBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchHistoryUpdateSubscriber(this));
    }

    @Override
    public void removeSearchHistory(SearchHistroyBean historyBean) {
        model.deleteHistory(historyBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchHistoryUpdateSubscriber(this));
    }

    @Override
    public void clearSearchHistory() {
        // Clearing uses its own subscriber, which empties the view instead of re-reading the
        // table.
        model.clearHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchHistoryClearSubscriber(this));
    }

    /**
     * append tells the view to add the page to the list instead of replacing it.
     */
    @Override
    public void searchResources(String keyword, int page, Boolean append, int scene) {
        // page and scene go to the web model; SearchResultCallback keeps append and passes it to
        // the view with the page.
        searchWebModel.searchVideos(keyword, page, scene, new SearchResultCallback(this, append));
    }
}
