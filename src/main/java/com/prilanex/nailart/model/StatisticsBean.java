/*
 * Holds the time filter sent back from the H5 statistics page: the kind of period, and the year,
 * season and month it refers to.
 */
package com.prilanex.nailart.model;

/**
 * h5统计页回传的时间条件
 */
public class StatisticsBean {

    /**
     * month : 3
     * season : Spr/Sum/Fal/Win
     * timeType : Year/Season/Month
     * year : 2019
     */

    private int month;
    /**
     * season and timeType are compared as exact text, so "Spr" and "spr" differ.
     */
    private String season;
    private String timeType;
    private int year;

    /**
     * month and year are ints, so a missing value reads as 0.
     */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
