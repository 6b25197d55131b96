package com.evsatix.player.resource.data;

import com.evsatix.player.bean.SearchVideoBean;
import com.evsatix.player.callback.ResultCallback;

import java.util.List;

/**
 * Keyword search of the server's videos, one page at a time.
 */
public interface SearchWebModel {

    void searchVideos(String keyword, int page, int scene, ResultCallback<List<SearchVideoBean>> callback);
}
