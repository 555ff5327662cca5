/*
 * Carries one staff member's record as a flat set of fields: identity, store link, pay settings,
 * counters and running totals. It has no behaviour beyond getters and setters that store and
 * return values unchanged. Several fields share names with those in the achievement list rows but
 * use other types: achievement is a String here and a BigDecimal there, and targetQuota is a
 * BigDecimal here and a String there. Moving data between the two beans therefore needs an
 * explicit conversion for each such field.
 */
package com.prilanex.nailart.model;

import java.math.BigDecimal;

//技师对象
public class AchievementUserBean {

    /**
     * Text here, while the list row's achievement is a BigDecimal, so copying across means new
     * BigDecimal(achievement), which fails on null or non-numeric text.
     */
    private String achievement;//完成度
    private String achievementId;//成就id
    private String avater;//头像
    /**
     * An int, unlike the String baseSalary in the list rows, so copying a row's value in requires
     * Integer.parseInt.
     */
    private int baseSalary;//基本工资
    private int bonusNumber;
    private int cancelOrderNumber;
    /**
     * The creation, entry and quit times are all kept as raw strings, with no parsing or format
     * checks, so ordering or date arithmetic must parse them first.
     */
    private String createTime;
    private String divideInto;//提成
    private String entryTime;//入职时间
    private String id;//用户id
    private String name;//姓名
    private int penaltyNumber;
    private String performanceObjectives;//业绩目标
    private int position;//职务
    private String quitTime;//离职时间
    private String serviceLevel;//服务评级
    private int sex;
    /**
     * A double here but a String in the list rows; a value like "0.65" becomes 0.65 via
     * Double.parseDouble, with the usual binary rounding.
     */
    private double shopownerDivideInto;//老板分成
    /**
     * Defaults to 0 when never set, so an unset state is indistinguishable from a state of 0.
     */
    private int state;//状态
    private String storeId;//门店id
    /**
     * BigDecimal here, while other beans hold targetQuota as an int or a String;
     * BigDecimal.intValue() drops any fractional part when converting down.
     */
    private BigDecimal targetQuota;//指标
    private String telephone;
    /**
     * The BigDecimal totals are null until set, unlike the int counters, which start at 0, so sums
     * over several users must skip or default nulls.
     */
    private BigDecimal totalIncome;//总收入
    private int totalOrder;
    private BigDecimal totalSales;//总销售额
    private String username;//手机号

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(int baseSalary) {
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

    public double getShopownerDivideInto() {
        return shopownerDivideInto;
    }

    public void setShopownerDivideInto(double shopownerDivideInto) {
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

    public BigDecimal getTargetQuota() {
        return targetQuota;
    }

    public void setTargetQuota(BigDecimal targetQuota) {
        this.targetQuota = targetQuota;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public BigDecimal getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(BigDecimal totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }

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
}
