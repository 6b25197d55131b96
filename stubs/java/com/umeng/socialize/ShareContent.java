// Stand-in for the Umeng share SDK (not served by any registry): what is shared.
package com.umeng.socialize;

public class ShareContent {
    public String mTitle;
    public String mText;
    public String mTargetUrl;
}
