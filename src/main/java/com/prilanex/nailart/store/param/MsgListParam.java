/*
 * Paged query for notifications. It holds a page number, a page size and a nested condition whose
 * index picks which group of messages is listed. The constructor sets all three values, and each
 * has a getter and a setter.
 */
package com.prilanex.nailart.store.param;

/**
 * 通知分页查询条件
 */
public class MsgListParam {

    private ConditionBean condition;
    private int page;
    private int pageSize;

    public MsgListParam(ConditionBean condition, int page, int pageSize) {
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
     * Keeps the filter in its own nested object, so the request carries condition.index instead of
     * a top-level index.
     */
    public static class ConditionBean {
        /**
         * index : 0待审批,1已发送
         */

        private int index;

        public ConditionBean(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
