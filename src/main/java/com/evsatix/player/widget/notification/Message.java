/*
 * Immutable holder for a notification's title, content and type; the shorter constructors leave
 * the missing fields null.
 */
package com.evsatix.player.widget.notification;

/**
 * Notification message: title, content, type
 */
public class Message {

    private String title;
    private String content;
    private String type;

    /**
     * Any of the three may be null; nothing is checked.
     */
    public Message(String title, String content, String type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public Message(String title, String content) {
        this(title, content, null);
    }

    public Message(String title) {
        this(title, null, null);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
