/*
 * Request body for adding a reward or a penalty to one employee: amount, cause, type and employee
 * id, with plain getters and setters.
 */
package com.prilanex.nailart.store.param;

/**
 * 添加奖罚
 */
public class AwardAddParam {

    /**
     * amount : 金额
     * cause : 原因
     * type : 1奖励,2惩罚
     * userId : 员工id
     */

    private int amount;
    private String cause;
    private int type;
    private int userId;

    /**
     * The parameter order differs from the field order, because userId comes before type; for
     * example, new AwardAddParam(50, cause, 3, 1) means employee 3 with type 1.
     */
    public AwardAddParam(int amount, String cause, int userId, int type) {
        this.amount = amount;
        this.cause = cause;
        this.userId = userId;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
