/*
 * Holds one appointment entry as flat fields: start and end values, an item code, display names
 * and a type code. Only getters and setters are present. Fields that the Javadoc sample shows as
 * null are typed Object, so they accept any value, and readers must check the runtime type before
 * casting. No field is checked or derived from another.
 */
package com.prilanex.nailart.model;

public class AppointListBean {

    /**
     * appointmentEndTime : 32400000
     * appointmentItem : 1eh5bdsg
     * appointmentStartTime : 28800000
     * goods : null
     * goodsName : null
     * mel : null
     * melName : null
     * name :
     * storeUserName : null
     * timesArea : 2018-05-23
     * type : 1
     */

    private int appointmentEndTime;
    private String appointmentItem;
    /**
     * Start and end are ints; in the sample, end minus start is 32400000 minus 28800000, or
     * 3600000, which fits easily, but an int cannot hold values above 2147483647.
     */
    private int appointmentStartTime;
    /**
     * Typed Object because the sample carries null for these; any cast to String or another type
     * should be guarded with instanceof to avoid ClassCastException.
     */
    private Object goods;
    private Object goodsName;
    private Object mel;
    private Object melName;
    private String name;
    private Object storeUserName;
    /**
     * Kept as raw text, so any date handling must parse it; equal strings compare equal, but
     * ordering by String.compareTo only matches time order if every value uses the same
     * fixed-width format.
     */
    private String timesArea;
    /**
     * An int code, which reads as 0 if never set; the class itself gives no meaning to its values.
     */
    private int type;

    public int getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(int appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public String getAppointmentItem() {
        return appointmentItem;
    }

    public void setAppointmentItem(String appointmentItem) {
        this.appointmentItem = appointmentItem;
    }

    public int getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(int appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public Object getGoods() {
        return goods;
    }

    public void setGoods(Object goods) {
        this.goods = goods;
    }

    public Object getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(Object goodsName) {
        this.goodsName = goodsName;
    }

    public Object getMel() {
        return mel;
    }

    public void setMel(Object mel) {
        this.mel = mel;
    }

    public Object getMelName() {
        return melName;
    }

    public void setMelName(Object melName) {
        this.melName = melName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(Object storeUserName) {
        this.storeUserName = storeUserName;
    }

    public String getTimesArea() {
        return timesArea;
    }

    public void setTimesArea(String timesArea) {
        this.timesArea = timesArea;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
