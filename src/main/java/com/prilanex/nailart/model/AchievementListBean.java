/*
 * Holds a two-level achievement summary: the outer object carries the totals and a list of
 * per-user rows, each an instance of the nested UserDtoListBean. Both levels are plain field
 * holders whose setters store values as given and whose getters return them unchanged, with no
 * validation or derived values. The two levels type same-named fields differently: targetQuota is
 * an int on the outer object but a String on each row, and totalSales is a BigDecimal on both.
 * Code that totals rows must convert each value first.
 */
package com.prilanex.nailart.model;

import java.math.BigDecimal;
import java.util.List;

public class AchievementListBean {
    private int targetQuota;//指标份数
    /**
     * Kept as a double, while each row's achievement is a BigDecimal, so comparing or combining
     * the two needs a conversion such as BigDecimal.valueOf(double); the double form carries
     * binary rounding that the BigDecimal form does not.
     */
    private double totalCompletionDegree;//总完成度
    private int totalCount;//总服务次数
    /**
     * Unlike the int totals, which default to 0, this reference is null until set, so any code
     * adding to it or formatting it has to check for null first.
     */
    private BigDecimal totalSales;//总销售额
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back,
     * so adding or removing rows through either side changes what this object holds; it is null
     * until set.
     */
    private List<UserDtoListBean> userDtoList;

    public int getTargetQuota() {
        return targetQuota;
    }

    public void setTargetQuota(int targetQuota) {
        this.targetQuota = targetQuota;
    }

    public double getTotalCompletionDegree() {
        return totalCompletionDegree;
    }

    public void setTotalCompletionDegree(double totalCompletionDegree) {
        this.totalCompletionDegree = totalCompletionDegree;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(BigDecimal totalSales) {
        this.totalSales = totalSales;
    }

    public List<UserDtoListBean> getUserDtoList() {
        return userDtoList;
    }

    public void setUserDtoList(List<UserDtoListBean> userDtoList) {
        this.userDtoList = userDtoList;
    }

    /**
     * Static nested class, so rows can be built without an outer instance; the sample in its
     * Javadoc shows the expected shapes, with decimals such as divideInto 0.05 and
     * shopownerDivideInto 0.65 held here as text rather than numbers.
     */
    public static class UserDtoListBean {
        /**
         * achievement : 5
         * achievementId : 8be7df22ae0e5ecc73e13d69585f2dd0
         * avater :
         * baseSalary : 1369
         * bonusNumber : 8
         * cancelOrderNumber : 6956
         * divideInto : 0.05
         * id : 783a61168c4a4f40a15eb49c30f1b388
         * name :
         * penaltyNumber : 3
         * performanceObjectives : 9999
         * position : 2
         * serviceLevel : 5
         * sex : 1
         * shopownerDivideInto : 0.65
         * targetQuota : 16
         * totalIncome : 5686
         * totalOrder : 33
         * totalSales : 652
         * username :
         */

        private BigDecimal achievement;//完成度
        /**
         * Opaque identifier string, as in the sample's hex-looking value; it is compared only as
         * text and never parsed.
         */
        private String achievementId;
        private String avater;//头像
        /**
         * Held as a String even though the sample value 1369 is numeric, so arithmetic needs a
         * parse such as Integer.parseInt("1369") giving 1369, which throws NumberFormatException
         * on an empty or null value.
         */
        private String baseSalary;//基本工资
        private int bonusNumber;
        private int cancelOrderNumber;
        /**
         * For money-style arithmetic, new BigDecimal("0.05") keeps the exact value from this
         * string, whereas Double.parseDouble gives a nearby binary approximation.
         */
        private String divideInto;//提成
        private String id;
        private String name;//名字
        private int penaltyNumber;
        /**
         * An int, so an unset value and a real zero both read as 0 and cannot be told apart.
         */
        private int performanceObjectives;//业绩目标
        private int position;//职务
        private String serviceLevel;
        private int sex;
        private String shopownerDivideInto;
        /**
         * A String here but an int on the outer object; summing rows back into the outer total
         * means parsing each one, e.g. "16" to 16, before adding.
         */
        private String targetQuota;//指标
        private String totalIncome;//总收入
        private int totalOrder;
        /**
         * Same BigDecimal type as the outer totalSales, so row values can be summed with
         * BigDecimal.add, but each one may be null until set.
         */
        private BigDecimal totalSales;//总销售额
        private String username;//手机号

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getAchievement() {
            return achievement;
        }

        public void setAchievement(BigDecimal achievement) {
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

        public String getBaseSalary() {
            return baseSalary;
        }

        public void setBaseSalary(String baseSalary) {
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

        public String getDivideInto() {
            return divideInto;
        }

        public void setDivideInto(String divideInto) {
            this.divideInto = divideInto;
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

        public int getPerformanceObjectives() {
            return performanceObjectives;
        }

        public void setPerformanceObjectives(int performanceObjectives) {
            this.performanceObjectives = performanceObjectives;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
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
}
