/*
 * Runs when the current video finishes playing. It writes a history record that marks the video as
 * played to its full length, then either closes the player or moves on to the next folder in the
 * activity's sorted folderList. Search, local, download, received, URI and history types record
 * and finish. Other types record unless they are private, save progress as 0, and advance while a
 * next folder exists.
 */
package com.evsatix.player.player.views.impl.activity;

import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.scan.entity.CacheVideoEntity;
import com.evsatix.player.player.util.PlayHistoryHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MainCompletionListener implements IMediaPlayer.OnCompletionListener {
    final PlayerMainActivity activity;

    MainCompletionListener(PlayerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // Seek time and total time are both given the duration, so the entry reads as played to
        // the end. Dates are stored in seconds since the epoch.
        if (activity.playBean.getType() == PlayBean.TYPE_SEARCH
                || activity.playBean.getType() == PlayBean.TYPE_LOCAL
                || activity.playBean.getType() == PlayBean.TYPE_DOWNLOAD
                || PlayBean.TYPE_RECEIVED == activity.playBean.getType()
                || activity.playBean.getType() == PlayBean.TYPE_URI
                || activity.playBean.getType() == PlayBean.TYPE_HISTORY) {
            // Search playback keeps its own type and stores the search result's thumbnail URL and
            // file id. The remaining types in this group, except history, are saved as TYPE_LOCAL.
            if (activity.playBean.getType() == PlayBean.TYPE_SEARCH)
                PlayHistoryHelper.save(activity.mVideoView.getUri().toString(), activity.mVideoView.getDuration(), activity.mVideoView.getDuration(), activity.playBean.getDescType(), activity.displayMode, PlayBean.TYPE_SEARCH, System.currentTimeMillis() / 1000, activity.mediaController.getFileName(), activity.playBean.getSearchVideoBean().getLittleImgUrl(), activity.playBean.getSearchVideoBean().getFileId());
            else if (activity.playBean.getType() == PlayBean.TYPE_HISTORY) {
                // playDate is stored in seconds since the epoch.
                activity.playBean.historyBean.playDate = System.currentTimeMillis() / 1000;
                // History playback updates and re-saves the bean it started from instead of
                // building a new record.
                activity.playBean.historyBean.seekTime = activity.mVideoView.getDuration();
                activity.playBean.historyBean.totalTime = activity.mVideoView.getDuration();
                activity.playBean.historyBean.playMode = activity.displayMode;
                activity.playBean.historyBean.videoSdHd = activity.playBean.getDescType();
                PlayHistoryHelper.save(activity.playBean.historyBean);
            } else
                PlayHistoryHelper.save(activity.mVideoView.getUri().toString(), activity.mVideoView.getDuration(), activity.mVideoView.getDuration(), activity.playBean.getDescType(), activity.displayMode, PlayBean.TYPE_LOCAL, System.currentTimeMillis() / 1000, activity.mediaController.getFileName(), null, null);
            // Returning after finish keeps these types away from the folder advance below.
            activity.finish();
            return;
        }
        // Private playback saves no history.
        if (activity.playBean.getType() != PlayBean.TYPE_PRIVATE) {
            // The first media item of the current folder must be a CacheVideoEntity. Its path goes
            // into the argument where the search branch passes its thumbnail URL.
            CacheVideoEntity entity = (CacheVideoEntity) activity.playBean.getVideoDirectory().getMediaList().get(0);
            PlayHistoryHelper.save(activity.mVideoView.getUri().toString(), activity.mVideoView.getDuration(), activity.mVideoView.getDuration(), activity.playBean.getDescType(), activity.displayMode, PlayBean.TYPE_LOCAL, System.currentTimeMillis() / 1000, activity.mediaController.getFileName(), entity.getPath(), null);
        }

        // This runs before playBean is replaced below, while the finished folder is still the
        // current one.
        activity.saveProgress(0);
        // continue with the next folder in the list, if any
        if (activity.folderList.size() > 0 && activity.currentFolderIndex != -1 &&
                activity.currentFolderIndex + 1 < activity.folderList.size()) {
            // Example: with three folders and index 1, playback moves to index 2. At index 2, or
            // at -1 when the playing folder was never located, the activity finishes.
            activity.currentFolderIndex = activity.currentFolderIndex + 1;
            // A new PlayBean keeps the current type and source and wraps the next folder, which
            // playCachedVideo then plays.
            activity.playBean = new PlayBean(activity.playBean.getType(), activity.playBean.getSource(), activity.folderList.get(activity.currentFolderIndex));
            activity.playCachedVideo();
        } else {
            activity.finish();
        }
    }

}
