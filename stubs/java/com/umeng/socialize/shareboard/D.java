// Stand-in for the Umeng share SDK (not served by any registry): the share board's style (title,
// cancel text, indicator, position), which nothing shows here.
package com.umeng.socialize.shareboard;

public class D {
    public static final int d = 1;

    public void a(String title) {
    }

    public void b(String cancelText) {
    }

    public void d(boolean indicatorVisible) {
    }

    public void f(int position) {
    }
}
