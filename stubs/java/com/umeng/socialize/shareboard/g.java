// Stand-in for the Umeng share SDK (not served by any registry): a share board button, b being
// its key.
package com.umeng.socialize.shareboard;

public class g {
    public String b;
}
