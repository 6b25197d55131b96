/*
 * Message that adds the extra texts the standard notification builders need.
 * BaseBigTextNotification uses all five: the sub text and content info on the collapsed entry, and
 * bigContent, bigContentTitle and summaryText in its expanded text style. BaseBigPicNofication
 * reads only the sub text and content info besides the inherited title and content.
 */
package com.evsatix.player.widget.notification;

public class BigTextMessage extends Message {

    private String subText;
    private String contentInfo;


    private String bigContent;
    private String bigContentTitle;
    private String summaryText;

    /**
     * Title and content go to the two-argument Message constructor, and the five new fields are
     * stored as given, nulls included.
     */
    public BigTextMessage(String title, String content, String subText, String contentInfo, String bigContent, String bigContentTitle, String summaryText) {
        super(title, content);
        this.subText = subText;
        this.contentInfo = contentInfo;
        this.bigContent = bigContent;
        this.bigContentTitle = bigContentTitle;
        this.summaryText = summaryText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(String contentInfo) {
        this.contentInfo = contentInfo;
    }

    public String getBigContent() {
        return bigContent;
    }

    public void setBigContent(String bigContent) {
        this.bigContent = bigContent;
    }

    public String getBigContentTitle() {
        return bigContentTitle;
    }

    public void setBigContentTitle(String bigContentTitle) {
        this.bigContentTitle = bigContentTitle;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }
}
