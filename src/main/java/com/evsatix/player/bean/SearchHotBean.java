/*
 * One hot search keyword together with its score and its search count.
 */
package com.evsatix.player.bean;

/**
 * Description: a hot search keyword
 **/
public class SearchHotBean {

    private String hotKeyWord;
    /**
     * Popularity; higher comes first
     */
    private int score;
    /**
     * Number of searches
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

    /**
     * Returns sum as plain decimal text with no grouping or shortening; for example, 1500 becomes
     * "1500".
     */
    public String getSumToString() {
        return String.valueOf(sum);
    }
}
