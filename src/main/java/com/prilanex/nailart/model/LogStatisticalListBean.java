/*
 * Holds one page of per-person log statistics, with total carrying the count as text. records has
 * one entry per person, with counts of written and missing daily, weekly and monthly logs plus
 * avatar, name and position. Every count is an int, so a count missing from the response reads as
 * 0, the same as a real zero. The counts are independent values; nothing here checks that they
 * agree with each other.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * 日志统计分页列表
 */
public class LogStatisticalListBean {

    /**
     * records : [{"avater":"","dayNum":20,"missingDayNum":2,"missingMonthNum":0,"missingWeekNum":1,"monthNum":1,"position":3,"userName":"","weekNum":3}]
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

    /**
     * One person's row; the field names match the keys in the sample above, so renaming a field
     * breaks that match.
     */
    public static class RecordsBean {
        /**
         * avater : 头像
         * dayNum : 日报篇数
         * missingDayNum : 缺日报次数
         * missingMonthNum : 缺月报次数
         * missingWeekNum : 缺周报次数
         * monthNum : 月报篇数
         * position : 职务(1老板,2店长,3员工)
         * userName : 姓名
         * weekNum : 周报篇数
         */

        private String avater;
        private int dayNum;
        private int missingDayNum;
        private int missingMonthNum;
        private int missingWeekNum;
        private int monthNum;
        /**
         * Any value outside the listed position codes matches none of them, and that includes the
         * default 0 when the key is absent.
         */
        private int position;
        private String userName;
        private int weekNum;

        public String getAvater() {
            return avater;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public int getDayNum() {
            return dayNum;
        }

        public void setDayNum(int dayNum) {
            this.dayNum = dayNum;
        }

        public int getMissingDayNum() {
            return missingDayNum;
        }

        public void setMissingDayNum(int missingDayNum) {
            this.missingDayNum = missingDayNum;
        }

        public int getMissingMonthNum() {
            return missingMonthNum;
        }

        public void setMissingMonthNum(int missingMonthNum) {
            this.missingMonthNum = missingMonthNum;
        }

        public int getMissingWeekNum() {
            return missingWeekNum;
        }

        public void setMissingWeekNum(int missingWeekNum) {
            this.missingWeekNum = missingWeekNum;
        }

        public int getMonthNum() {
            return monthNum;
        }

        public void setMonthNum(int monthNum) {
            this.monthNum = monthNum;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getWeekNum() {
            return weekNum;
        }

        public void setWeekNum(int weekNum) {
            this.weekNum = weekNum;
        }
    }
}
