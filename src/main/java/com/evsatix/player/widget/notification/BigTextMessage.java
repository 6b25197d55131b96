package com.evsatix.player.widget.notification;

/**
 * Adds the sub text, content info and big-text fields used by the big-text and big-picture
 * notifications.
 */
public class BigTextMessage extends Message {

    private String SubText;
    private String ContentInfo;


    private String bigContent;
    private String BigContentTitle;
    private String summaryText;

    /**
     * Title and content go to Message. The other five values fill the extra fields, and any of
     * them may be null.
     */
    public BigTextMessage(String title, String content, String subText, String contentInfo, String bigContent, String bigContentTitle, String summaryText) {
        super(title, content);
        SubText = subText;
        ContentInfo = contentInfo;
        this.bigContent = bigContent;
        BigContentTitle = bigContentTitle;
        this.summaryText = summaryText;
    }

    public String getSubText() {
        return SubText;
    }

    public void setSubText(String subText) {
        SubText = subText;
    }

    public String getContentInfo() {
        return ContentInfo;
    }

    public void setContentInfo(String contentInfo) {
        ContentInfo = contentInfo;
    }

    public String getBigContent() {
        return bigContent;
    }

    public void setBigContent(String bigContent) {
        this.bigContent = bigContent;
    }

    public String getBigContentTitle() {
        return BigContentTitle;
    }

    public void setBigContentTitle(String bigContentTitle) {
        BigContentTitle = bigContentTitle;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }
}
