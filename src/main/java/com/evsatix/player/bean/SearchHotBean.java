package com.evsatix.player.bean;

/**
 * 描述:热门搜索关键字
 **/
public class SearchHotBean {

    private String hotKeyWord;
    /**
     * 热度,越大越靠前
     */
    private int score;
    /**
     * 搜索次数
     */
    private long sum;

    public String getHotKeyWord() {
        return hotKeyWord;
    }

    public void setHotKeyWord(String hotKeyWord) {
        this.hotKeyWord = hotKeyWord;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public String getSumToString() {
        return String.valueOf(sum);
    }
}
