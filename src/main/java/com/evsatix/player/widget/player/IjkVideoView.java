/*
 * Plays one uri in an ijk player drawn into a child SurfaceView, and answers the media
 * controller's calls. Two states are kept: currentState follows what the player has really
 * reached, while targetState records what callers asked for. start, pause and seekTo act at once
 * only in a playback state; otherwise they only record the request, which PreparedListener applies
 * once preparation ends. The surface callback and openVideo each bind the display when the other
 * side already exists, so surface creation and setVideoURI may come in either order. A static
 * backgroundPlayer lets a player outlive this view.
 */
package com.evsatix.player.widget.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.evsatix.player.player.util.ZedMediaController;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video surface with its own player: the uri is opened at once, calls made before the player is
 * prepared are kept as the target state and the pending seek, and the surface is bound whenever it
 * exists.
 */
public class IjkVideoView extends FrameLayout implements ZedMediaController.MediaPlayerControl {
  private static final String TAG = "IjkVideoView";

  /**
   * currentState and targetState take these values; only PREPARED, PLAYING, PAUSED and
   * PLAYBACK_COMPLETED count as playback states in isInPlaybackState.
   */
  private static final int STATE_ERROR = -1;
  private static final int STATE_IDLE = 0;
  private static final int STATE_PREPARING = 1;
  private static final int STATE_PREPARED = 2;
  private static final int STATE_PLAYING = 3;
  private static final int STATE_PAUSED = 4;
  private static final int STATE_PLAYBACK_COMPLETED = 5;

  /**
   * A player handed to the background by enterBackground, released by stopBackgroundPlay.
   */
  private static IMediaPlayer backgroundPlayer;

  private Uri uri;
  private IMediaPlayer mediaPlayer;
  private SurfaceHolder surfaceHolder;
  private int currentState = STATE_IDLE;
  private int targetState = STATE_IDLE;
  /**
   * Position in milliseconds to seek to once prepared, where 0 means none; it is also what
   * getCurrentPosition reports while not in a playback state.
   */
  private long seekWhenPrepared;
  /**
   * Last value from the player's buffering callback; reset to 0 on each open.
   */
  private int currentBufferPercentage;
  private boolean backgroundPlayEnabled = false;

  int displayMode;
  /**
   * Defaults in updateVideoMode's terms: the left eye and a flat source.
   */
  int eye = 1;
  int videoDimension = 2;

  private ZedMediaController mediaController;
  private IMediaPlayer.OnPreparedListener onPreparedListener;
  private IMediaPlayer.OnInfoListener onInfoListener;
  private IMediaPlayer.OnCompletionListener onCompletionListener;
  private IMediaPlayer.OnErrorListener onErrorListener;

  public IjkVideoView(Context context) {
    this(context, null);
  }

  public IjkVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IjkVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    SurfaceView surfaceView = new SurfaceView(context);
    // This callback is what gives the view its SurfaceHolder; until surfaceCreated runs, players
    // are prepared without a display.
    surfaceView.getHolder().addCallback(new SurfaceCallback());
    addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
        Gravity.CENTER));
  }

  public void setMediaController(ZedMediaController controller) {
    mediaController = controller;
    if (mediaController != null) {
      // Links back, so the controller's buttons drive this view's start, pause and seekTo.
      mediaController.setMediaPlayer(this);
    }
  }

  public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
    onPreparedListener = l;
  }

  public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
    onInfoListener = l;
  }

  public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
    onCompletionListener = l;
  }

  public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
    onErrorListener = l;
  }

  public void setVideoPath(String path) {
    // A null path clears uri, and openVideo then returns without touching the current player.
    setVideoURI(path == null ? null : Uri.parse(path));
  }

  public void setVideoURI(Uri uri) {
    this.uri = uri;
    // A new source drops any pending seek left over from the previous one.
    seekWhenPrepared = 0;
    openVideo();
  }

  public Uri getUri() {
    return uri;
  }

  private void openVideo() {
    if (uri == null) {
      return;
    }
    // Drops the previous player but keeps targetState, so a start() asked for before or during a
    // reopen still takes effect once this player is prepared.
    release(false);
    currentBufferPercentage = 0;
    IjkMediaPlayer player = new IjkMediaPlayer();
    player.setOnPreparedListener(new PreparedListener());
    player.setOnInfoListener(new InfoListener());
    player.setOnCompletionListener(new CompletionListener());
    player.setOnErrorListener(new ErrorListener());
    player.setOnBufferingUpdateListener(new BufferingListener());
    mediaPlayer = player;
    try {
      mediaPlayer.setDataSource(getContext(), uri, null);
      // If the surface is not there yet, surfaceCreated binds it later.
      if (surfaceHolder != null) {
        mediaPlayer.setDisplay(surfaceHolder);
      }
      // Asynchronous: PreparedListener later moves the state to PREPARED and applies the pending
      // seek and target.
      mediaPlayer.prepareAsync();
      currentState = STATE_PREPARING;
    } catch (IOException | IllegalArgumentException | IllegalStateException e) {
      Log.w(TAG, "Unable to open content: " + uri, e);
      currentState = STATE_ERROR;
      targetState = STATE_ERROR;
      new ErrorListener().onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
    }
  }

  private boolean isInPlaybackState() {
    // PREPARING is excluded because the player cannot start or seek yet; those calls are deferred
    // instead.
    return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
        && currentState != STATE_PREPARING;
  }

  @Override
  public void start() {
    if (isInPlaybackState()) {
      mediaPlayer.start();
      currentState = STATE_PLAYING;
    }
    // Set even when the player is not ready, so onPrepared starts it later.
    targetState = STATE_PLAYING;
  }

  @Override
  public void pause() {
    // A pause before preparation only changes targetState, so onPrepared will not start playback.
    if (isInPlaybackState() && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      currentState = STATE_PAUSED;
    }
    targetState = STATE_PAUSED;
  }

  /**
   * Lets the player go but keeps the uri and the target state, so resume() opens it again.
   */
  public void suspend() {
    // Passing false keeps targetState while currentState drops to IDLE; on reopen only a seek
    // still pending in seekWhenPrepared is applied.
    release(false);
  }

  public void resume() {
    // Reopens only when no player is held, so calling it during playback does nothing.
    if (mediaPlayer == null) {
      openVideo();
    }
  }

  public void stopPlayback() {
    if (mediaPlayer != null) {
      // Unlike release(true), this stops the player before releasing it; both leave the two states
      // at IDLE.
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
      currentState = STATE_IDLE;
      targetState = STATE_IDLE;
    }
  }

  public void release(boolean clearTargetState) {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
      currentState = STATE_IDLE;
      if (clearTargetState) {
        targetState = STATE_IDLE;
      }
    }
  }

  @Override
  public void seekTo(long msec) {
    // In a playback state the seek is done and any pending one cleared; otherwise it is stored for
    // onPrepared. Storing 0 while not ready means no pending seek.
    if (isInPlaybackState()) {
      mediaPlayer.seekTo(msec);
      seekWhenPrepared = 0;
    } else {
      seekWhenPrepared = msec;
    }
  }

  @Override
  public long getCurrentPosition() {
    if (isInPlaybackState()) {
      return mediaPlayer.getCurrentPosition();
    }
    // Before preparation this reports the pending seek target, so a controller shows where
    // playback will begin.
    return seekWhenPrepared;
  }

  @Override
  public long getDuration() {
    if (isInPlaybackState()) {
      return mediaPlayer.getDuration();
    }
    return 0;
  }

  @Override
  public boolean isPlaying() {
    return isInPlaybackState() && mediaPlayer.isPlaying();
  }

  @Override
  public int getBufferPercentage() {
    // A held player that has not reported yet gives 0, as openVideo reset the value.
    return mediaPlayer != null ? currentBufferPercentage : 0;
  }

  /**
   * A touch reaching the video (the controls are hidden) brings the controls up.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Toggles the controller: shown if hidden, hidden if shown. Returning false means the view
    // does not claim the gesture, so only its first event arrives here and each tap toggles once.
    if (isInPlaybackState() && mediaController != null) {
      if (mediaController.isShowing()) {
        mediaController.hide();
      } else {
        mediaController.show();
      }
    }
    return false;
  }

  /**
   * Picks how the frames are shown: displayMode 1 a 3D source in 3D, 0 one eye of a 3D source
   * flat, 2 a flat source; eye 1 left or 2 right; dimension 3 for a 3D source, 2 for a flat one.
   */
  public void updateVideoMode(int displayMode, int eye, int dimension) {
    this.displayMode = displayMode;
    this.eye = eye;
    this.videoDimension = dimension;
    requestLayout();
  }

  public boolean isBackgroundPlayEnabled() {
    return backgroundPlayEnabled;
  }

  /**
   * Hands the playing player to the background: it is no longer drawn and this view lets go of it.
   */
  public void enterBackground() {
    if (mediaPlayer != null) {
      // An earlier background player is released first; the field is static, so at most one is
      // kept across all instances.
      stopBackgroundPlay();
      // Detached from the surface so it can keep running without drawing; currentState goes to
      // IDLE and targetState is kept, so resume() would open a fresh player.
      mediaPlayer.setDisplay(null);
      backgroundPlayer = mediaPlayer;
      mediaPlayer = null;
      currentState = STATE_IDLE;
    }
  }

  public void stopBackgroundPlay() {
    if (backgroundPlayer != null) {
      backgroundPlayer.release();
      backgroundPlayer = null;
    }
  }

  private class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      // Kept for players opened later; openVideo binds it if present.
      surfaceHolder = holder;
      if (mediaPlayer != null) {
        mediaPlayer.setDisplay(holder);
      }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      // Cleared and unbound, so the player does not draw to a destroyed surface; playback itself
      // is not paused here.
      surfaceHolder = null;
      if (mediaPlayer != null) {
        mediaPlayer.setDisplay(null);
      }
    }
  }

  private class PreparedListener implements IMediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(IMediaPlayer mp) {
      // Set before the calls below, so seekTo and start see a playback state and act at once.
      currentState = STATE_PREPARED;
      if (onPreparedListener != null) {
        onPreparedListener.onPrepared(mp);
      }
      // Applied after the outside listener runs; seekTo clears the pending value, since the state
      // is now PREPARED.
      if (seekWhenPrepared != 0) {
        seekTo(seekWhenPrepared);
      }
      // Only a start requested earlier plays automatically; an open with no start() stays
      // PREPARED.
      if (targetState == STATE_PLAYING) {
        start();
        if (mediaController != null) {
          mediaController.show();
        }
      }
    }
  }

  private class InfoListener implements IMediaPlayer.OnInfoListener {
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
      // Reported as unhandled when no listener is set.
      return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
    }
  }

  private class CompletionListener implements IMediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(IMediaPlayer mp) {
      currentState = STATE_PLAYBACK_COMPLETED;
      // Both states become completed, so a later reopen does not start on its own.
      targetState = STATE_PLAYBACK_COMPLETED;
      if (onCompletionListener != null) {
        onCompletionListener.onCompletion(mp);
      }
    }
  }

  private class ErrorListener implements IMediaPlayer.OnErrorListener {
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
      currentState = STATE_ERROR;
      targetState = STATE_ERROR;
      return onErrorListener == null || onErrorListener.onError(mp, what, extra);
    }
  }

  private class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
      currentBufferPercentage = percent;
    }
  }
}
