/*
 * Carries one event between screens; flag tells receivers which kind of event it is. Each
 * constructor sets flag plus its own subset of fields. Fields outside that subset stay null, or 0
 * for type, so a receiver should read only the fields that belong to the flag it checks. The list
 * fields hold the filter's log types and user ids.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * EventBus 事件,flag 区分事件类型;日志筛选条件也以json形式存到 LOG_SCREEN_DATA
 */
public class EventTypeBean {

    private String flag;
    private String id;
    private int type;
    private String year;
    private String month;
    private String startTime;
    private String endTime;
    private List<Integer> logType;
    private List<Integer> uidList;

    public EventTypeBean(String flag) {
        this.flag = flag;
    }

    /**
     * Here id comes before flag, while the five-argument form takes flag first; both are Strings,
     * so swapping them still compiles and silently mixes up the values.
     */
    public EventTypeBean(String id, String flag) {
        this.id = id;
        this.flag = flag;
    }

    public EventTypeBean(int type, String year, String month, String flag) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.flag = flag;
    }

    /**
     * Both lists are stored as given, not copied, so later changes to the caller's lists show
     * through this event.
     */
    public EventTypeBean(String flag, String startTime, String endTime, List<Integer> logType, List<Integer> uidList) {
        this.flag = flag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.logType = logType;
        this.uidList = uidList;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * The field behind this pair is startTime; callers must use the pair's own spelling exactly.
     */
    public String getStartTIme() {
        return startTime;
    }

    public void setStartTIme(String startTime) {
        this.startTime = startTime;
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

    public List<Integer> getUidList() {
        return uidList;
    }

    public void setUidList(List<Integer> uidList) {
        this.uidList = uidList;
    }
}
