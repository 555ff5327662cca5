/*
 * Holds one banner slide: the image address to display and the page address opened when the slide
 * is tapped.
 */
package com.prilanex.nailart.model;

/**
 * 商城轮播图
 */
public class BannerBean {

    /**
     * pic : 图片地址
     * url : 点击后打开的h5地址
     */

    private String pic;
    private String url;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
