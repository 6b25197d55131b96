/*
 * Filter passed to a dao's queryByKeyword. The no-arg constructor leaves the keyword null until
 * setKeyword is called.
 */
package com.evsatix.player.base.data.db;

/**
 * Description: query condition; finds records by keyword
 **/
public class KeywordBean {

    private String keyword;

    public KeywordBean() {
    }

    public KeywordBean(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
