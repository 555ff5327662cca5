/*
 * Holds one employee's full record, and as a Serializable class its instances can be written with
 * Java object serialization. The Javadoc sample shows many fields arriving as null, and those are
 * typed Object. This keeps them open to any value, so readers must check the runtime type. Typed
 * fields mirror the staff record bean, but several differ in type: targetQuota is an int here and
 * a BigDecimal there, and achievement is an Object here and a String there.
 */
package com.prilanex.nailart.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization walks every field, so each value placed in the Object-typed fields must
 * itself be Serializable when an instance is written, or writeObject throws
 * NotSerializableException.
 */
public class EmployeeDetailBean implements Serializable {

    /**
     * achievement : null
     * achievementId : null
     * avater :
     * baseSalary : 2000
     * bonusNumber : 0
     * cancelOrderNumber : 0
     * createTime : null
     * divideInto : null
     * entryTime : null
     * id : ca52cec9ddcf8200b35b40186a37abf9
     * name : 技师999
     * penaltyNumber : 0
     * performanceObjectives : null
     * position : 2
     * quitTime : null
     * serviceLevel : 一星
     * sex : 1
     * shopownerDivideInto : 7
     * state : 0
     * storeId : 74c44f8c8ed2c440bfc2be4e1cecf877
     * targetQuota : 12
     * telephone :
     * totalIncome : 0
     * totalOrder : 0
     * totalSales : 0
     * username :
     */

    private Object achievement;
    /**
     * Object-typed because the sample holds null; a later string or number can be stored without a
     * type check, so readers should test with instanceof before casting.
     */
    private Object achievementId;
    private String avater;
    /**
     * The sample's 2000 is a plain int here, while the list rows hold baseSalary as text.
     */
    private int baseSalary;
    private int bonusNumber;
    private int cancelOrderNumber;
    private Object createTime;
    private Object divideInto;
    private Object entryTime;
    private String id;
    private String name;
    private int penaltyNumber;
    private Object performanceObjectives;
    private int position;
    private Object quitTime;
    /**
     * Held as text; the sample here is a word label, while the list-row sample shows a digit
     * string, so code should compare these as strings and not parse them as numbers.
     */
    private String serviceLevel;
    private int sex;
    /**
     * A double; the sample here is 7, while the list-row sample for the same name is the text
     * 0.65, so the two feeds use different scales or types and need care when mixed.
     */
    private double shopownerDivideInto;
    /**
     * Reads 0 when unset, matching the sample's value, so 0 cannot be used to detect a missing
     * state.
     */
    private int state;
    private String storeId;
    /**
     * An int here, so a fractional quota would not fit; the staff record bean keeps the same name
     * as a BigDecimal.
     */
    private int targetQuota;
    private String telephone;
    /**
     * Both BigDecimal totals are null until set, even though the sample shows 0; a setter call is
     * needed before arithmetic.
     */
    private BigDecimal totalIncome;
    private int totalOrder;
    private BigDecimal totalSales;
    private String username;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getAchievement() {
        return achievement;
    }

    public void setAchievement(Object achievement) {
        this.achievement = achievement;
    }

    public Object getAchievementId() {
        return achievementId;
    }

    public void setAchievementId(Object achievementId) {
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

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getDivideInto() {
        return divideInto;
    }

    public void setDivideInto(Object divideInto) {
        this.divideInto = divideInto;
    }

    public Object getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(Object entryTime) {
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

    public Object getPerformanceObjectives() {
        return performanceObjectives;
    }

    public void setPerformanceObjectives(Object performanceObjectives) {
        this.performanceObjectives = performanceObjectives;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Object getQuitTime() {
        return quitTime;
    }

    public void setQuitTime(Object quitTime) {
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

    public int getTargetQuota() {
        return targetQuota;
    }

    public void setTargetQuota(int targetQuota) {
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
