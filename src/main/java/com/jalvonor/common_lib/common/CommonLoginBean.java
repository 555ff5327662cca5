/*
 * Serializable data holder used by two responses: the login result, which fills the token, role
 * and profile fields, and each schedule row, which fills id, storeUserId, type and flag. It has
 * only getters and setters, so each field keeps whatever was last set, unset numeric fields stay 0
 * and flag stays false.
 */
package com.jalvonor.common_lib.common;

import java.io.Serializable;

/**
 * 登录返回的用户信息；排班列表的行也用它（id 为排班记录 id，type 为班次 0 无/1 早/2 中/3 晚，flag 为选中）
 */
public class CommonLoginBean implements Serializable {

    /**
     * token : 接口 Bearer token（字段名须为 token，LoginResult 按它读取）
     * authToken : 审批(oa6) token
     * uid : 用户id
     * position : 1 老板 2 店长 3 员工
     * name : 姓名
     * avater : 头像
     * serviceLevel : 服务等级，逗号分隔
     * username : 手机号
     * id : 排班记录id
     * storeUserId : 门店员工id
     * type : 班次
     * flag : 是否选中
     */

    private String token;
    private String authToken;
    /**
     * uid identifies the user account, while id and storeUserId identify a schedule record and a
     * store staff member; these are three separate keys.
     */
    private int uid;
    /**
     * An unset value stays 0, which matches none of the role codes 1 to 3.
     */
    private int position;
    private String name;
    private String avater;
    /**
     * Held as one raw comma-separated string; splitting it into levels is left to callers.
     */
    private String serviceLevel;
    private String username;
    private int id;
    private int storeUserId;
    /**
     * Defaults to 0, the no-shift value, when a row carries no shift.
     */
    private int type;
    /**
     * Defaults to false, so schedule rows start unselected.
     */
    private boolean flag;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
