package com.evsatix.player.widget.immerse;

import android.content.res.Resources;

import com.evsatix.player.common.PlayerContext;

/**
 * Sizes of the system bars.
 */
public class StatusBarUtils {

    /**
     * Height in px of the navigation bar, 0 when the system has none.
     */
    public static int getNavigationBarHeight() {
        Resources resources = PlayerContext.getAppContext().getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
