/*
 * Column list for the MediaStore video query; the scanner reads DATA, TITLE and DURATION from it
 * by name.
 */
package com.evsatix.player.player.scan.media;

import android.provider.MediaStore;

/**
 * Columns read from MediaStore's video table.
 */
public class MediaScanHelper {

    public static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DURATION
    };
}
