/*
 * Stand-in for Tencent YSDK's message-box item (YSDK, a sign-in and payment SDK, is not served by
 * any registry): the fields that MsgBoxDisplay reads, filled by the host through the constructor.
 */
package com.tencent.ysdk.module.msgbox;

import app.sdk.core.impl.module.bubble.command.action.BubbleCommand;

public class MsgItem {
    private final int messageType;
    private final String messageId;
    private final String bussinessId;
    private final String text;
    private final String h5Url;
    private final String bgPicUrl;
    private final int showAfterSec;
    private final int duration;
    private BubbleCommand bubbleCommand;

    public MsgItem(int messageType, String messageId, String bussinessId, String text, String h5Url,
            String bgPicUrl, int showAfterSec, int duration) {
        this.messageType = messageType;
        this.messageId = messageId;
        this.bussinessId = bussinessId;
        this.text = text;
        this.h5Url = h5Url;
        this.bgPicUrl = bgPicUrl;
        this.showAfterSec = showAfterSec;
        this.duration = duration;
    }

    public MsgItem cloneSelf() {
        MsgItem copy = new MsgItem(messageType, messageId, bussinessId, text, h5Url, bgPicUrl,
                showAfterSec, duration);
        copy.bubbleCommand = bubbleCommand;
        return copy;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public String getText() {
        return text;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getBgPicUrl() {
        return bgPicUrl;
    }

    public int getShowAfterSec() {
        return showAfterSec;
    }

    public int getDuration() {
        return duration;
    }

    public BubbleCommand getBubbleCommand() {
        return bubbleCommand;
    }

    public void setBubbleCommand(BubbleCommand bubbleCommand) {
        this.bubbleCommand = bubbleCommand;
    }
}
