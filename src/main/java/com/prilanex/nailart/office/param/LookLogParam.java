/*
 * Builds the paged query for viewing logs from a ConditionBean plus page and pageSize. The
 * ConditionBean holds the date range, log types, tab and user ids. The only constructor takes all
 * three values, so the caller builds the condition before creating the parameter; setters can
 * change any part afterwards.
 */
package com.prilanex.nailart.office.param;

import java.util.List;

/**
 * 日志查看的分页查询条件
 */
public class LookLogParam {

    private ConditionBean condition;
    private int page;
    private int pageSize;

    /**
     * condition is stored as given, and a null condition is accepted without a check.
     */
    public LookLogParam(ConditionBean condition, int page, int pageSize) {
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
     * The date fields here are named beginTime and endTime, whereas EventTypeBean uses startTime,
     * so copying a filter between the two has to map the names by hand.
     */
    public static class ConditionBean {
        /**
         * beginTime : 开始日期(可不传)
         * endTime : 结束日期(可不传)
         * logType : [1,2,3] 1日报,2周报,3月报
         * tabType : 0全部,1我的
         * uidList : [用户id]
         */

        private String beginTime;
        private String endTime;
        /**
         * Lists are stored by reference, not copied, so later changes by the caller show up in the
         * query.
         */
        private List<Integer> logType;
        /**
         * Left unset, tabType is 0, which is the all tab in the codes above.
         */
        private int tabType;
        private List<Integer> uidList;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<Integer> getLogType() {
            return logType;
        }

        public void setLogType(List<Integer> logType) {
            this.logType = logType;
        }

        public int getTabType() {
            return tabType;
        }

        public void setTabType(int tabType) {
            this.tabType = tabType;
        }

        public List<Integer> getUidList() {
            return uidList;
        }

        public void setUidList(List<Integer> uidList) {
            this.uidList = uidList;
        }
    }
}
