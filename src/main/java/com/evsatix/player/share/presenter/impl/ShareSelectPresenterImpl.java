/*
 * Loads pickable videos or images from the model on an IO thread and passes them to the view on
 * the main thread. It then turns the picked items into File objects and asks FileTransferModelImpl
 * to send them. The view hears onSendStart before sending, then exactly one of onSendFinished,
 * onRejected or onSendFailed. fileTransferModel is field-injected, so sendFiles needs the members
 * injector to have run first.
 */
package com.evsatix.player.share.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.share.models.impl.FileTransferModelImpl;
import com.evsatix.player.share.models.impl.ShareSelectModelImpl;
import com.evsatix.player.share.models.sharefilesscan.entity.ShareImageItem;
import com.evsatix.player.share.presenter.SharePresenter;
import com.evsatix.player.share.views.ShareSelectView;
import com.evsatix.player.share.views.transfer.ReceiveManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Lists the videos or images to pick from and sends the picked ones to the connected receiver.
 */
public class ShareSelectPresenterImpl extends BasePresenter<ShareSelectView, ShareSelectModelImpl>
    implements SharePresenter {

  @Inject
  FileTransferModelImpl fileTransferModel;

  @Inject
  public ShareSelectPresenterImpl(ShareSelectModelImpl model) {
    super(model);
  }

  public void loadVideos() {
    show(model.loadVideos());
  }

  public void loadImages() {
    show(model.loadImages());
  }

  /**
   * The raw List lets one subscriber serve both loaders whatever their element type; the view gets
   * the list as emitted.
   */
  private void show(Observable<? extends List> items) {
    items.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<List>() {
          @Override
          public void call(List list) {
            if (view != null) {
              view.showItems(list);
            }
          }
        });
  }

  /**
   * Images go as images, PlayFolder entries as videos.
   */
  @Override
  public void sendFiles(List files) {
    List<File> list = new ArrayList<>();
    // Defaults to video, and any single ShareImageItem switches the whole batch. For example, a
    // list of one PlayFolder and one ShareImageItem sends both files with TYPE_IMAGE. An empty
    // list stays TYPE_VIDEO and is still sent.
    int type = ReceiveManager.TYPE_VIDEO;
    for (Object item : files) {
      if (item instanceof ShareImageItem) {
        type = ReceiveManager.TYPE_IMAGE;
        list.add(new File(((ShareImageItem) item).getPath()));
      } else {
        // Any item that is neither a ShareImageItem nor a PlayFolder throws ClassCastException
        // here, before onSendStart or any transfer happens.
        list.add(new File(((PlayFolder) item).getPath()));
      }
    }
    if (view != null) {
      view.onSendStart();
    }
    fileTransferModel.sendFiles(list, type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Boolean>() {
          @Override
          public void call(Boolean accepted) {
            // The screen may have closed during the transfer, so late results are ignored.
            if (view == null) {
              return;
            }
            // The Boolean from the transfer model tells a completed send apart from one the
            // receiver declined.
            if (accepted) {
              view.onSendFinished();
            } else {
              view.onRejected();
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable error) {
            if (view != null) {
              view.onSendFailed();
            }
          }
        });
  }
}
