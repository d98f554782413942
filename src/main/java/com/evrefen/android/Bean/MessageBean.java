/*
 * Describes one message: the constructor is the only place its six fields are set, and the getters
 * return them unchanged.
 */
package com.evrefen.android.Bean;

public class MessageBean {
    private int messageId;
    private int messageType;
    private String messageTitle;
    private String messageDate;
    private String messageContent;
    private String messageDetailUrl;

    /**
     * Three of the String arguments sit next to each other (title, date, content), so swapping two
     * of them still compiles and silently stores them in the wrong fields.
     */
    public MessageBean(int messageId, int messageType, String messageTitle, String messageDate, String messageContent, String messageDetailUrl) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.messageTitle = messageTitle;
        this.messageDate = messageDate;
        this.messageContent = messageContent;
        this.messageDetailUrl = messageDetailUrl;
    }

    public String getMessageDetailUrl() {
        return messageDetailUrl;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageDate() {
        return messageDate;
    }
}
