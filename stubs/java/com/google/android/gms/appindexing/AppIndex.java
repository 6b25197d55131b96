// Stand-in for Google App Indexing (not served by Maven Central): its API key.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {
    public static final Api API = new Api();
}
