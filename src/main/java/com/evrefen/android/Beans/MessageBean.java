/*
 * Holds one message: an int id, an int type, and title, date, content and detail-url strings. The
 * constructor sets them all, and getters read them.
 */
package com.evrefen.android.Beans;

public class MessageBean {
    private int messageId;

    public int getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    /**
     * The date is kept as a String, so this class does no parsing or ordering by date.
     */
    public String getMessageDate() {
        return messageDate;
    }

    /**
     * Declared after the getters that use them, which Java allows anywhere in a class body.
     */
    private int messageType;
    private String messageTitle;
    private String messageDate;
    private String messageContent;
    private String messageDetailUrl;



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
}
