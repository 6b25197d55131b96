// Stand-in for Google Analytics (not served by Maven Central): a tracker that reports nothing.
package com.google.android.gms.analytics;

public class Tracker {
}
