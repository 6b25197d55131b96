package com.evsatix.player.base.data.db;

/**
 * 描述:查询条件,按关键字查询记录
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
