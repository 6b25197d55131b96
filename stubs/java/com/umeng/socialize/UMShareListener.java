// Stand-in for the Umeng share SDK (not served by any registry): the share result listener.
package com.umeng.socialize;

import com.umeng.socialize.b.f;

public interface UMShareListener {
    void onResult(f platform);

    void onError(f platform, Throwable t);

    void onCancel(f platform);
}
