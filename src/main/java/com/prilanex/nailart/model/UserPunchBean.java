/*
 * Holds one day's clock-in record: place, date, time, and two flags for leaving early and arriving
 * late.
 */
package com.prilanex.nailart.model;

/**
 * 当日打卡记录
 */
public class UserPunchBean {

    /**
     * address : 打卡地点
     * isEarly : 0正常,1早退,2早退大于1小时
     * isLate : 0正常,1迟到,2迟到大于1小时
     * punchDate : 2019-03-05
     * punchTime : 2019-03-05 09:00:00
     */

    private String address;
    /**
     * A missing flag reads as 0, the same code as normal, so absent data cannot be told apart from
     * an on-time punch.
     */
    private int isEarly;
    private int isLate;
    /**
     * punchDate uses the yyyy-MM-dd form and punchTime adds the time of day, so in the sample
     * above the first ten characters of punchTime equal punchDate; both are plain Strings that
     * nothing here parses.
     */
    private String punchDate;
    private String punchTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsEarly() {
        return isEarly;
    }

    public void setIsEarly(int isEarly) {
        this.isEarly = isEarly;
    }

    public int getIsLate() {
        return isLate;
    }

    public void setIsLate(int isLate) {
        this.isLate = isLate;
    }

    public String getPunchDate() {
        return punchDate;
    }

    public void setPunchDate(String punchDate) {
        this.punchDate = punchDate;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }
}
