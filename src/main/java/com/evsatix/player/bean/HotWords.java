/*
 * Holds one page of hot words as plain strings, unlike HotWordResult, which keeps a score and a
 * count for each word.
 */
package com.evsatix.player.bean;

import java.util.List;

/**
 * Description: one page of hot words
 **/
public class HotWords {

    private List<String> hotWordStrs;

    public List<String> getHotWordStrs() {
        return hotWordStrs;
    }

    public void setHotWordStrs(List<String> hotWordStrs) {
        this.hotWordStrs = hotWordStrs;
    }
}
