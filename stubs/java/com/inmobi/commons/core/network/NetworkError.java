// Stand-in for the InMobi ad SDK (not served by any registry): a network error.
package com.inmobi.commons.core.network;

public class NetworkError {
    public enum ErrorCode {
    }
}
