/*
 * Holds the full text of one notice as read from the server; content stays null until set.
 */
package com.prilanex.nailart.model;

/**
 * 通知详情
 */
public class MsgDetailBean {

    /**
     * content : 通知内容
     */

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
