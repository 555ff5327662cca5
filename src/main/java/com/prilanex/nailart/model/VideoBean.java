/*
 * Holds one page of videos: records lists each video's name, cover image address and video
 * address, and total carries the count as text. The url is kept exactly as sent, in its encrypted
 * form. Nothing in this class turns it into a playable address.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * 视频分页列表,url 为加密后的视频地址
 */
public class VideoBean {

    /**
     * records : [{"name":"","thumbnail":"","url":""}]
     * total : 1
     */

    private String total;
    /**
     * Has no initializer, so it is null until set; check it before iterating.
     */
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * name : 视频名称
         * thumbnail : 封面图地址
         * url : 加密的视频地址
         */

        private String name;
        private String thumbnail;
        /**
         * Kept as sent; the class does not decrypt it.
         */
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
