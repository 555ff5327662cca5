/*
 * Holds one page of work logs: records has one entry per log and total carries the count as text.
 * Each entry has the author's avatar and name, the creation time, the free-text sections, the
 * picture list and the log type. Every field is a plain String or int with no parsing or checks,
 * so empty and missing sections arrive as given or as null.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * 日志分页列表;RecordsBean 同时用作写日志的请求体
 */
public class LookLogListBean {

    /**
     * records : [{"avater":"","complete":"","coordinate":"","createTime":"2019-03-05 18:00:00","incomplete":"","memo":"","name":"","pics":"","plan":"","type":1}]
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
         * avater : 头像
         * complete : 完成工作
         * coordinate : 需协调工作
         * createTime : 创建时间
         * incomplete : 未完成工作/工作总结
         * memo : 备注
         * name : 姓名
         * pics : 图片,逗号分隔
         * plan : 工作计划(日报没有)
         * type : 1日报,2周报,3月报
         */

        private String avater;
        private String complete;
        private String coordinate;
        private String createTime;
        private String incomplete;
        private String memo;
        private String name;
        /**
         * A single string of comma-separated picture entries. Splitting "a.jpg,b.jpg" on commas
         * gives two entries, but an empty string gives one empty entry and a null value throws on
         * split, so check both cases before showing pictures.
         */
        private String pics;
        /**
         * Stays null when the log has no plan section, so guard it before display.
         */
        private String plan;
        /**
         * Defaults to 0 until set, which matches none of the codes 1, 2 or 3, so a request body
         * built without setType carries 0.
         */
        private int type;

        public String getAvater() {
            return avater;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public String getComplete() {
            return complete;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIncomplete() {
            return incomplete;
        }

        public void setIncomplete(String incomplete) {
            this.incomplete = incomplete;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getPlan() {
            return plan;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
