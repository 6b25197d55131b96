package com.evsatix.player.bean;

import java.util.List;

/**
 * 描述:热门搜索关键字列表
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
