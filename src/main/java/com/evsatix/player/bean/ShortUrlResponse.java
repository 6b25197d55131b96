/*
 * Holds only the id field, which holds the short url itself.
 */
package com.evsatix.player.bean;

public class ShortUrlResponse {

    /**
     * The short url
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
