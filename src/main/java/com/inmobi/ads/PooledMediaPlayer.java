package com.inmobi.ads;

import android.media.MediaPlayer;

/**
 * Keeps a small pool (at most five) of idle MediaPlayer instances so that they can be reused
 * instead of creating a new instance each time.
 */

public class PooledMediaPlayer extends MediaPlayer {
    private static final Object sPoolLock = new Object();
    private static PooledMediaPlayer sPool;
    private static int sPoolSize = 0;
    private int state = 0;
    private int tag = 0;
    private PooledMediaPlayer nextPooled;

    /**
     * Method which provides media player to consumers.
     * <p>
     * If a media player is available in the pool return that player else create an instance
     *
     * @return MediaPlayer
     */
    public static PooledMediaPlayer obtain() {
        // Pops the head of the linked free list under the lock; nextPooled is cleared so the
        // handed-out player keeps no link into the pool.
        synchronized (sPoolLock) {
            if (sPool != null) {
                PooledMediaPlayer m = sPool;
                sPool = m.nextPooled;
                m.nextPooled = null;
                sPoolSize--;
                return m;
            }
        }
        // Created outside the lock because the pool is empty.
        return new PooledMediaPlayer();
    }

    /**
     * Method to set state to a MediaPlayer instance
     *
     * @param state int
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Method to get state of MediaPlayer instance
     *
     * @return state int
     */
    public int getState() {
        return state;
    }

    /**
     * This method allows the caller to assign any tag to this MediaPlayer
     * object.
     *
     * @param tag View tag
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * This method returns tag assigned to this MediaPlayer object.
     *
     * @return previously assigned tag
     */
    public int getTag() {
        return tag;
    }

    /**
     * Returns this MediaPlayer to the pool unless it is in the started state.
     * The player itself is not released or stopped.
     */
    public void recycle() {
        // State 3 counts as started; a started player is not pooled, so a later obtain never
        // receives one still playing.
        if (isStarted()) {
            return;
        }
        returnToPool();
    }

    private void returnToPool() {
        synchronized (sPoolLock) {
            // Caps the pool at five; a sixth recycled player is simply not linked in and is left
            // to its owner.
            if (sPoolSize < 5) {
                // Pushes this player on the head of the list, so the most recently recycled one is
                // obtained first.
                nextPooled = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }

    private boolean isStarted() {
        return 3 == getState();
    }
}
