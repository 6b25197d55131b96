/*
 * Loads the received file list off the main thread and delivers it to the view on the main thread.
 * The image, music and video presenters share this generic base by fixing M to their own model.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.share.models.impl.ReceivedFilesModelImpl;
import com.evsatix.player.share.views.ReceivedFilesView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows the received files of its model's type.
 */
public class ReceivedFilesPresenterImpl<M extends ReceivedFilesModelImpl>
    extends BasePresenter<ReceivedFilesView, M> {

  public ReceivedFilesPresenterImpl(M model) {
    super(model);
  }

  public void loadFiles() {
    model.loadFiles()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List<ShareFileEntity>>() {
          @Override
          public void call(List<ShareFileEntity> files) {
            // The view may be gone by the time the list arrives, so the result is dropped when the
            // view is null.
            if (view != null) {
              view.showFiles(files);
            }
          }
        });
  }
}
