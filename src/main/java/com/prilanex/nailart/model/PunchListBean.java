/*
 * Holds one attendance punch record as flat fields with getters and setters. Times and the date
 * are kept as strings and the flags as ints. No parsing or checking happens here.
 */
package com.prilanex.nailart.model;

public class PunchListBean {
    /**
     * address :
     * endPunchTime : 14
     * id : 823c27c4dfb95f8d44c5cec19b190878
     * isEarly : 1
     * isLate : 2
     * punchDate : 1527379200000
     * startPunchTime : 09
     * state : 1
     */

    private String address;
    /**
     * Held as text, so the sample's start value "09" keeps its leading zero; stored as an int it
     * would become 9.
     */
    private String endPunchTime;
    private String id;
    /**
     * Both flags are int codes, with the sample showing 1 and 2, not booleans; compare them
     * against exact values rather than treating any non-zero as true.
     */
    private int isEarly;
    private int isLate;
    /**
     * The sample is all digits but kept as a String, so compare it numerically via Long.parseLong;
     * plain string comparison would put "9" after "10".
     */
    private String punchDate;
    private String startPunchTime;
    /**
     * An int that reads 0 when unset, like the flags.
     */
    private int state;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEndPunchTime() {
        return endPunchTime;
    }

    public void setEndPunchTime(String endPunchTime) {
        this.endPunchTime = endPunchTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStartPunchTime() {
        return startPunchTime;
    }

    public void setStartPunchTime(String startPunchTime) {
        this.startPunchTime = startPunchTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
