/*
 * Holder for one message: a nullable local row id, the owning user's id, the message's own id and
 * int type, and four text fields for content, title, date and detail URL. It is one of the six
 * entities whose DAO DaoMaster registers and whose table DaoMaster creates.
 */
package com.evrefen.android.Entitys;

public class MessageEnt {

    /**
     * The local key, null until the row is inserted; messageId is a separate value, and nothing
     * here keeps it unique.
     */
    private Long id;
    private int userId;
    private int messageId;
    private int messageType;
    private String messageContent;
    private String messageTitle;
    /**
     * Held as a String, so no date parsing or validation happens here.
     */
    private String messageDate;
    private String messageDetailUrl;

    /**
     * The arguments follow field order; the three int parameters after id are easy to swap without
     * the compiler noticing.
     */
    public MessageEnt(Long id, int userId, int messageId, int messageType, String messageContent, String messageTitle, String messageDate, String messageDetailUrl) {
        this.id = id;
        this.userId = userId;
        this.messageId = messageId;
        this.messageType = messageType;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
        this.messageDate = messageDate;
        this.messageDetailUrl = messageDetailUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public String getMessageDetailUrl() {
        return messageDetailUrl;
    }

    public void setMessageDetailUrl(String messageDetailUrl) {
        this.messageDetailUrl = messageDetailUrl;
    }

}
