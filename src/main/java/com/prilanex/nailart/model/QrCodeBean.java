/*
 * Holds the data read from one scanned code: the goods id, the cover image address and the video
 * address in its encrypted form. It implements Serializable so the whole object can be passed on
 * as one value.
 */
package com.prilanex.nailart.model;

import java.io.Serializable;

/**
 * 扫码得到的视频信息,video 为加密后的视频地址
 */
public class QrCodeBean implements Serializable {

    /**
     * id : 商品id
     * image : 封面图地址
     * video : 加密的视频地址
     */

    private int id;
    private String image;
    private String video;

    /**
     * id is an int here, while most other beans hold ids as Strings; a missing id reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
