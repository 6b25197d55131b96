// Stand-in for the Umeng share SDK (not served by any registry): a tap on the share board.
package com.umeng.socialize.utils;

import com.umeng.socialize.b.f;
import com.umeng.socialize.shareboard.g;

public interface ShareBoardlistener {
    void a(g snsPlatform, f platform);
}
