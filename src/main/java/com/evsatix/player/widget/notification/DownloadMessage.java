/*
 * Message subtype with no fields of its own; each constructor forwards title, content and type to
 * the matching Message constructor.
 */
package com.evsatix.player.widget.notification;

public class DownloadMessage extends Message {


    public DownloadMessage(String title, String content, String type) {
        super(title, content, type);
    }

    public DownloadMessage(String title, String content) {
        super(title, content);
    }

    public DownloadMessage(String title) {
        super(title);
    }


}
