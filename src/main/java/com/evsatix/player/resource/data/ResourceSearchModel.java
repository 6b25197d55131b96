package com.evsatix.player.resource.data;

import com.evsatix.player.bean.Result;

import rx.Observable;

/**
 * One page of the files and folders of a user or a folder.
 */
public interface ResourceSearchModel {

    Observable<Result> fetchResourceList(String id, int page);
}
