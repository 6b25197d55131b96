// Stand-in for the stereo (3D) video detector (not served by any registry): no frames are
// analysed, so every readable file is a plain 2D video and anything else is undetected (-1).
package com.kingzonetech.stereomediadetector;

import android.content.Context;

import java.io.File;

public class MediaDetector {
    public static final int c = 3;
    private static final int PLAIN = 2;

    public MediaDetector(Context context) {
    }

    public int a(String path, Object listener) {
        File file = new File(path);
        return file.isFile() && file.canRead() ? PLAIN : -1;
    }
}
