/*
 * Message carrying a custom payload of type T next to the title, content and type, read through
 * getT().
 */
package com.evsatix.player.widget.notification;

public class NormalPushMessage<T> extends Message {

    public NormalPushMessage(String title, String content, String type) {
        super(title, content, type);
    }

    /**
     * 自定义类型消息
     */
    private T t;

    public T getT() {
        return t;
    }
}
