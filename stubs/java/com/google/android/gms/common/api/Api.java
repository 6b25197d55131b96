// Stand-in for Google Play services (not served by Maven Central): an API a client can use.
package com.google.android.gms.common.api;

public class Api {
}
