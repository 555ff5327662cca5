/*
 * Plain holder for one function entry: an image resource id, a label and an optional badge count.
 */
package com.prilanex.nailart.main.bean;

/**
 * 功能入口:图标、名称、角标数量
 */
public class CommonlyFunctionsBean {

    private int img;
    private String txt;
    /**
     * Badge count is kept as text, so it is shown as given rather than formatted from a number.
     */
    private String num;

    /**
     * Leaves num null, for entries without a badge.
     */
    public CommonlyFunctionsBean(int img, String txt) {
        this.img = img;
        this.txt = txt;
    }

    public CommonlyFunctionsBean(int img, String txt, String num) {
        this.img = img;
        this.txt = txt;
        this.num = num;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
