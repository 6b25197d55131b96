/*
 * Contract for the search screen: loading, adding, removing and clearing search history entries
 * and keywords, and running a paged search with an append flag and a scene.
 */
package com.evsatix.player.resource.presenter;

import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.bean.SearchHistroyBean;

public interface SearchHistoryPresenter extends ActivityContract {

    /**
     * 加载历史
     */
    void loadSearchHistory();

    /**
     * 删除关键字
     */
    void removeSearchKeyword(String keyword);

    /**
     * 添加历史
     */
    void addSearchHistory(SearchHistroyBean histroyBean);


    /**
     * 删除历史
     */
    void removeSearchHistory(SearchHistroyBean historyBean);


    /**
     * 清空历史
     */
    void clearSearchHistory();

    /**
     * 搜索
     */
    void searchResources(String keyword, int page, Boolean append, int scene);


}
