/*
 * Holds a scheduling request: a date, a store id and a list of entries, each pairing its own date
 * with a store user id and an integer type.
 */
package com.prilanex.nailart.office.param;

import java.util.List;

public class SchedulingParam {

    private String scheduDate;
    private int storeId;
    /**
     * Entries are stored as given, not copied, so later changes to the caller's list show up here.
     */
    private List<SchedulingsBean> schedulings;

    /**
     * Only the date and entries are set here; storeId stays 0 until setStoreId is called.
     */
    public SchedulingParam(String scheduDate, List<SchedulingsBean> schedulings) {
        this.scheduDate = scheduDate;
        this.schedulings = schedulings;
    }

    public String getScheduDate() {
        return scheduDate;
    }

    public void setScheduDate(String scheduDate) {
        this.scheduDate = scheduDate;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public List<SchedulingsBean> getSchedulings() {
        return schedulings;
    }

    public void setSchedulings(List<SchedulingsBean> schedulings) {
        this.schedulings = schedulings;
    }

    public static class SchedulingsBean {

        private String scheduDate;
        private int storeUserId;
        private int type;

        /**
         * Leaves the date null and both ints 0, to be filled through the setters.
         */
        public SchedulingsBean() {
        }

        public SchedulingsBean(String scheduDate, int storeUserId, int type) {
            this.scheduDate = scheduDate;
            this.storeUserId = storeUserId;
            this.type = type;
        }

        public String getScheduDate() {
            return scheduDate;
        }

        public void setScheduDate(String scheduDate) {
            this.scheduDate = scheduDate;
        }

        public int getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(int storeUserId) {
            this.storeUserId = storeUserId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
