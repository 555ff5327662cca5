/*
 * Holds one person who can receive a log, with avatar, id, name and position code, plus a flag for
 * the on-screen selection. It implements Serializable so chosen people can be passed on; flag
 * starts false and changes only through setFlag.
 */
package com.prilanex.nailart.model;

import java.io.Serializable;

/**
 * 日志发送人员,flag 为本地勾选状态
 */
public class SendLogListBean implements Serializable {

    /**
     * avater : 头像
     * id : 用户id
     * name : 姓名
     * position : 职务(1老板,2店长,3员工)
     */

    private String avater;
    private String id;
    private String name;
    /**
     * The default 0 matches none of the listed position codes.
     */
    private int position;
    private boolean flag;//是否选中

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
