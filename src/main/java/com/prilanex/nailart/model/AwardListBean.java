/*
 * Data holder for one reward, penalty or deal record; type tells which kind it is and state tracks
 * its confirmation progress, both as numeric codes. Money fields use BigDecimal, the discount is a
 * double, and the time is kept as the server's text.
 */
package com.prilanex.nailart.model;

import java.math.BigDecimal;

/**
 * 奖罚/成交记录
 */
public class AwardListBean {

    /**
     * amount : 50
     * content : 服务好评
     * createTime : 2019-03-05 14:20:00
     * discount : 0.85
     * guestId : 12
     * memberName : 王小姐
     * payAmount : 268.00
     * state : 1
     * type : 1
     */

    private BigDecimal amount;//奖惩金额
    private String content;//奖惩原因
    /**
     * Kept as formatted text rather than a date type, so sorting or time arithmetic needs parsing
     * first.
     */
    private String createTime;
    /**
     * A plain double such as 0.85, so unlike the BigDecimal amounts it can carry binary rounding.
     */
    private double discount;//会员折扣
    private String guestId;//客单id
    private String memberName;//客户姓名
    /**
     * BigDecimal keeps decimal amounts exact, so a value such as 268.00 keeps its two places and
     * sums do not pick up rounding errors.
     */
    private BigDecimal payAmount;//消费金额
    /**
     * Stays 0 when unset, which matches none of the codes 1 to 4.
     */
    private int state;//1待确认,2已确认,3已撤销,4申诉中
    private int type;//1奖,2惩,3成交

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
