/*
 * Contract that emits a list of local file strings for a given file name.
 */
package com.evsatix.player.resource.data;

import java.util.List;

import rx.Observable;

public interface LocalResourceModel {

    Observable<List<String>> emitLocalFiles(String fileName);
}
