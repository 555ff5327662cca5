/*
 * Plain serializable data holder for one employee row: a constructor that takes only the name, and
 * a getter and setter per field with no checks or conversion. The first group of fields carries
 * pay, order and rating figures, and the second group carries attendance counts. Nothing in the
 * class links the two groups or computes one field from another, so any totals or ratios must be
 * filled in by whoever calls the setters.
 */
package com.prilanex.nailart.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 员工列表
 */
public class UserListBean implements Serializable {

    /**
     * achievement : 绩效指标
     * achievementId : ID
     * avater : 用户头像地址
     * baseSalary : 底薪
     * bonusNumber : 好评次数
     * cancelOrderNumber : 取消订单总金额:元,保留2位小数
     * createTime : 创建时间(时间戳)
     * divideInto : 员工对店员的分成比例
     * entryTime : 入职时间(时间戳)
     * id : ID
     * penaltyNumber : 差评次数
     * performanceObjectives : 员工绩效目标
     * position : 员工职位(老板、店长或员工)
     * quitTime : 员工离职时间(时间戳)
     * serviceLevel : 员工服务水平(特级、1、2、3)
     * sex : 员工性别(1女、2男)
     * shopownerDivideInto : 店长占员工订单的分成比例
     * state : 员工状态(20员工在职、21员工离职、22员工休假)
     * storeId : 员工所在商铺ID
     * targetQuota : 员工日订单目标额度详情
     * totalIncome : 员工总收入
     * totalOrder : 员工总订单总金额：元,保留2位小数
     * totalSales : 员工总订单提成总金额：元,保留2位小数
     * username : 用户姓名
     */

    private String achievement;
    private String achievementId;
    private String avater;
    /**
     * Money is held as BigDecimal here and in totalSales, while the split ratios and totalIncome
     * are plain Strings, so callers must parse those before doing arithmetic.
     */
    private BigDecimal baseSalary;
    /**
     * Count fields are primitive int, so an unset value reads as 0 rather than null and cannot be
     * told apart from a real zero.
     */
    private int bonusNumber;
    private int cancelOrderNumber;
    /**
     * Times here and in entryTime and quitTime are kept as Strings; this class never parses them
     * into numbers or dates.
     */
    private String createTime;
    private String divideInto;
    private String entryTime;
    private String id;
    private int penaltyNumber;
    private String performanceObjectives;
    /**
     * position, sex and state are int codes with the meanings listed above; nothing here rejects a
     * value outside those lists, and an unset code reads as 0.
     */
    private int position;
    private String quitTime;
    private String serviceLevel;
    private int sex;
    private String shopownerDivideInto;
    private int state;
    private String storeId;
    private String targetQuota;
    private String totalIncome;
    private int totalOrder;
    private BigDecimal totalSales;
    /**
     * username is the only field the constructor sets; every other field keeps its Java default
     * (null or 0) until its setter runs.
     */
    private String username;

    //******以下为考勤字段********
    private int breakeOff;
    private int early;
    private int late;
    private int leaveDay;
    private int missingPunch;
    /**
     * name is a separate field from username; since the constructor fills only username, name
     * stays null unless setName is called.
     */
    private String name;
    private int outWorker;
    private int punch;
    /**
     * This is the only constructor, so any code creating this bean must supply a username; there
     * is no no-argument form.
     */
    public UserListBean(String username) {
        this.username = username;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public void setAchievementId(String achievementId) {
        this.achievementId = achievementId;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public BigDecimal getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(BigDecimal baseSalary) {
        this.baseSalary = baseSalary;
    }

    public int getBonusNumber() {
        return bonusNumber;
    }

    public void setBonusNumber(int bonusNumber) {
        this.bonusNumber = bonusNumber;
    }

    public int getCancelOrderNumber() {
        return cancelOrderNumber;
    }

    public void setCancelOrderNumber(int cancelOrderNumber) {
        this.cancelOrderNumber = cancelOrderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDivideInto() {
        return divideInto;
    }

    public void setDivideInto(String divideInto) {
        this.divideInto = divideInto;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPenaltyNumber() {
        return penaltyNumber;
    }

    public void setPenaltyNumber(int penaltyNumber) {
        this.penaltyNumber = penaltyNumber;
    }

    public String getPerformanceObjectives() {
        return performanceObjectives;
    }

    public void setPerformanceObjectives(String performanceObjectives) {
        this.performanceObjectives = performanceObjectives;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getQuitTime() {
        return quitTime;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShopownerDivideInto() {
        return shopownerDivideInto;
    }

    public void setShopownerDivideInto(String shopownerDivideInto) {
        this.shopownerDivideInto = shopownerDivideInto;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTargetQuota() {
        return targetQuota;
    }

    public void setTargetQuota(String targetQuota) {
        this.targetQuota = targetQuota;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * Returns the stored reference itself; BigDecimal is immutable, so a caller holding it cannot
     * change this bean's value.
     */
    public BigDecimal getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(BigDecimal totalSales) {
        this.totalSales = totalSales;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getBreakeOff() {
        return breakeOff;
    }

    public void setBreakeOff(int breakeOff) {
        this.breakeOff = breakeOff;
    }

    public int getEarly() {
        return early;
    }

    public void setEarly(int early) {
        this.early = early;
    }

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(int leaveDay) {
        this.leaveDay = leaveDay;
    }

    public int getMissingPunch() {
        return missingPunch;
    }

    public void setMissingPunch(int missingPunch) {
        this.missingPunch = missingPunch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOutWorker() {
        return outWorker;
    }

    public void setOutWorker(int outWorker) {
        this.outWorker = outWorker;
    }

    public int getPunch() {
        return punch;
    }

    /**
     * Like every setter here, stores the value as given with no range check.
     */
    public void setPunch(int punch) {
        this.punch = punch;
    }
}
