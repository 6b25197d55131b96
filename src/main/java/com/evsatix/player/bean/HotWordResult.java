/*
 * Holds the hot search keywords as SearchHotBean items; keyWords stays null until setKeyWords
 * assigns a list.
 */
package com.evsatix.player.bean;

import java.util.List;

/**
 * Description: list of hot search keywords
 **/
public class HotWordResult {

    private List<SearchHotBean> keyWords;

    public List<SearchHotBean> getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(List<SearchHotBean> keyWords) {
        this.keyWords = keyWords;
    }
}
