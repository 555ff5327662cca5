/*
 * Holds one page of guest orders together with the totals returned by the order statistics call.
 * records carries the orders of the page and total carries the count as text. totalAmount and
 * totalCount hold the summed amount and the number of orders; nothing here recomputes them from
 * records. Only the nested RecordsBean implements Serializable, so a single order can be handed on
 * through Java serialization but the page object cannot.
 */
package com.prilanex.nailart.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 客单列表;totalAmount/totalCount 为客单统计接口返回的合计
 */
public class GuestListBean {

    /**
     * records : [{"createTime":"2019-03-05 14:20:00","custType":1,"discount":0.85,"id":"1","memberId":"3","name":"","payAmount":268,"state":1}]
     * total : 1
     * totalAmount : 268.00
     * totalCount : 1
     */

    private String total;
    /**
     * Has no initializer, so it is null until set.
     */
    private List<RecordsBean> records;
    private BigDecimal totalAmount;//总金额
    /**
     * An int, so a missing count reads as 0, which looks the same as zero orders.
     */
    private int totalCount;//总单数

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Serializable so a single order can be handed on by itself; every field is a String, int,
     * double or BigDecimal, all of which serialize, so a field of a non-serializable type added
     * here would make serialization throw.
     */
    public static class RecordsBean implements Serializable {
        /**
         * createTime : 2019-03-05 14:20:00
         * custType : 0散客,1会员,2预约
         * discount : 0.85
         * id : 客单id
         * memberId : 会员id
         * name : 客户姓名
         * payAmount : 268.00
         * state : 客单状态
         */

        private String createTime;
        private int custType;
        /**
         * discount is a double while payAmount is a BigDecimal. To combine them, convert with
         * BigDecimal.valueOf(discount): 268.00 times BigDecimal.valueOf(0.85) gives 227.8000,
         * whereas new BigDecimal(0.85) carries the long binary approximation of 0.85.
         */
        private double discount;
        private String id;
        private String memberId;
        private String name;
        private BigDecimal payAmount;
        private int state;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustType() {
            return custType;
        }

        public void setCustType(int custType) {
            this.custType = custType;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
