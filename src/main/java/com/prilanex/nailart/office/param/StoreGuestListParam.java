/*
 * Holds a paged query for figures over a time span: a ConditionBean of filters plus a page number
 * and a page size, set through the constructor or the setters. Nothing here checks the values, so
 * the caller must keep them consistent, for example setting month only when timeType is Month and
 * season only when it is Season.
 */
package com.prilanex.nailart.office.param;

/**
 * 按统计时间段分页查询的条件(客单、日志统计、视频);没设置的条件不传
 */
public class StoreGuestListParam {

    /**
     * May be null; the constructor and setter store whatever they are given.
     */
    private ConditionBean condition;
    /**
     * Primitive ints, so page and pageSize always hold a number, 0 if never set; no range is
     * enforced.
     */
    private int page;
    private int pageSize;

    public StoreGuestListParam(ConditionBean condition, int page, int pageSize) {
        this.condition = condition;
        this.page = page;
        this.pageSize = pageSize;
    }

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Filter set for the query. Every field is a wrapper type, so one that is never set stays null
     * rather than 0, which keeps "not set" apart from a real zero such as userType 0 for a store.
     */
    public static class ConditionBean {
        /**
         * month : 月份(timeType为Month时)
         * season : Spr/Sum/Fal/Win(timeType为Season时)
         * storeUserId : 员工id
         * timeType : Year/Season/Month
         * userName : 姓名
         * userType : 0门店,1员工
         * year : 年份
         */

        private Integer month;
        /**
         * Expected to be Spr, Sum, Fal or Win; any other string is stored unchanged.
         */
        private String season;
        private Integer storeUserId;
        private String timeType;
        private String userName;
        private Integer userType;
        private Integer year;

        public Integer getMonth() {
            return month;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public Integer getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(Integer storeUserId) {
            this.storeUserId = storeUserId;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }
    }
}
