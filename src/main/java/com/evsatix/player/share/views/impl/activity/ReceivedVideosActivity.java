/*
 * Received-videos screen; besides the title and injected presenter, it turns a tapped file into a
 * one-item PlayFolder and opens the player with it.
 */
package com.evsatix.player.share.views.impl.activity;

import android.content.Intent;

import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.share.models.db.entity.ShareFileEntity;
import com.evsatix.player.share.presenter.impl.ReceivedVideosPresenterImpl;
import com.v.player.R;

import javax.inject.Inject;

/**
 * Received videos; a tapped one plays as a received video.
 */
public class ReceivedVideosActivity extends ReceivedFilesActivity<ReceivedVideosPresenterImpl> {

  @Inject
  ReceivedVideosPresenterImpl presenter;

  @Override
  protected void injectDependencies() {
    activityComponent.inject(this);
    // Set only after inject has filled presenter.
    basePresenter = presenter;
  }

  @Override
  protected int getTitleRes() {
    return R.string.share_received_videos;
  }

  @Override
  protected void onFileClick(ShareFileEntity file) {
    // The folder is built by hand around this single file: its path and name come from the entity,
    // and the entity is both its only media item and its attached share entity.
    PlayFolder folder = new PlayFolder();
    folder.setFolderType(1102);
    folder.setPath(file.getPath());
    folder.setFolderName(file.getName());
    folder.getMediaList().add(file);
    folder.setShareFileEntity(file);
    Intent intent = new Intent(this, PlayerMainActivity.class);
    intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(PlayBean.TYPE_RECEIVED, folder));
    startActivity(intent);
  }
}
