/*
 * Generic dictionary item reused for several option lists, with every field a String: text is
 * shown to the user, code identifies the item, and value is a separate field that the sample shows
 * equal to code.
 */
package com.prilanex.nailart.model;

/**
 * 字典项(性格、渠道、支付方式、套餐等),text 用于显示,code 为编码
 */
public class CharacterListBean {

    /**
     * code : 1
     * text : 现金
     * value : 1
     */

    private String code;
    private String text;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
