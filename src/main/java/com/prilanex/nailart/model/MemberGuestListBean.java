/*
 * Holds one member's orders together with the summed amount and the number of orders. guestList
 * carries the orders, each with creation time, id, amount paid, service text and state.
 * totalAmount and totalCount hold the sums sent alongside the list; nothing here recomputes them
 * from the list.
 */
package com.prilanex.nailart.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 会员客单统计及客单列表
 */
public class MemberGuestListBean {

    /**
     * guestList : [{"createTime":"2019-03-05 14:20:00","id":"1","payAmount":268,"serviceContent":"","state":1}]
     * totalAmount : 268.00
     * totalCount : 1
     */

    private List<GuestListBean> guestList;
    private BigDecimal totalAmount;//总金额
    /**
     * An int, so a missing count reads as 0, the same as zero orders.
     */
    private int totalCount;//总单数

    /**
     * Inside this class, the simple name GuestListBean means the nested class below, which shadows
     * the top-level GuestListBean of the same package; code elsewhere must write
     * MemberGuestListBean.GuestListBean to get this one.
     */
    public List<GuestListBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<GuestListBean> guestList) {
        this.guestList = guestList;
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
     * Unlike GuestListBean.RecordsBean, this type has serviceContent but no name, custType,
     * discount or memberId, and it is not Serializable.
     */
    public static class GuestListBean {
        /**
         * createTime : 创建时间
         * id : 客单id
         * payAmount : 消费金额
         * serviceContent : 服务内容
         * state : 客单状态
         */

        private String createTime;
        private String id;
        private BigDecimal payAmount;
        private String serviceContent;
        private int state;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public BigDecimal getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public void setServiceContent(String serviceContent) {
            this.serviceContent = serviceContent;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
