// Stand-in for the InMobi ad SDK (not served by any registry): the status of a failed ad request.
package com.inmobi.ads;

public class l {
    private final String message;

    public l(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
