package com.evsatix.player.bean;

import java.util.List;

/**
 * 描述:一页热词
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
