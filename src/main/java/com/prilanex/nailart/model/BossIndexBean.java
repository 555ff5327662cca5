/*
 * Collects the headline counts for a summary screen as simple fields with matching getters and
 * setters. All but one field are ints that default to 0. Nothing is computed or validated here.
 */
package com.prilanex.nailart.model;

import java.math.BigDecimal;

public class BossIndexBean {

    private int guestListNum;//预约客单
    private int memberNum;//会员人数
    /**
     * The only BigDecimal field, and so the only one that starts as null rather than 0; display
     * code should handle null before formatting.
     */
    private BigDecimal salesVolume;//预估销量
    private int approvalNum;//审批数量
    private int day;//剩余天数
    private int punchNum;//已打卡人数
    /**
     * Like the other counters, an int that reads 0 when unset, so zero and missing look the same.
     */
    private int unReadNum;

    public int getGuestListNum() {
        return guestListNum;
    }

    public void setGuestListNum(int guestListNum) {
        this.guestListNum = guestListNum;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public BigDecimal getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(BigDecimal salesVolume) {
        this.salesVolume = salesVolume;
    }

    public int getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(int approvalNum) {
        this.approvalNum = approvalNum;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getPunchNum() {
        return punchNum;
    }

    public void setPunchNum(int punchNum) {
        this.punchNum = punchNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
