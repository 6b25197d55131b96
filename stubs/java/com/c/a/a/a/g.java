// Stand-in for the ad viewability SDK (not served by any registry): a tracker for one web view;
// a() starts tracking and answers false, as nothing is measured.
package com.c.a.a.a;

public class g {
    public boolean a() {
        return false;
    }
}
