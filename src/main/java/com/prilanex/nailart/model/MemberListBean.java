/*
 * Describes one member entry as flat fields with getters and setters. Most fields are typed
 * Object, so they accept any value and give no compile-time checking. A handful are concrete: a
 * card code, creation time, image, name, member type, discount and a boolean flag. Nothing is
 * computed or checked.
 */
package com.prilanex.nailart.model;

public class MemberListBean {

    /**
     * Every Object field accepts any type, so code reading one must check with instanceof before
     * casting, or it risks ClassCastException.
     */
    private Object birthday;
    private Object carsBalance;
    private String carsCode;
    private Object carsQuota;
    private Object channel;
    private Object consume;
    private Object consumptionAbility;
    private String createTime;
    /**
     * A double, so it is 0.0 until set, and sums of discounts pick up binary rounding.
     */
    private double discount;
    private Object favoriteStyle;
    /**
     * A boolean with an is-style getter, so JavaBeans-aware tools see the property as flag; it
     * starts false.
     */
    private boolean flag;
    /**
     * Unlike the String ids in the other beans, this id is typed Object, so an equality check
     * against a String id needs a conversion first.
     */
    private Object id;
    private String img;
    private Object love;
    /**
     * An int code that reads 0 when unset; the class gives no meaning to its values.
     */
    private int memberType;
    private String name;
    private Object nature;
    private Object phone;
    private Object rechange;
    private Object sex;
    private Object storeId;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Is-prefixed rather than get-prefixed, as the JavaBeans convention allows for a primitive
     * boolean; renaming it changes the property name that reflective tools find.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getCarsBalance() {
        return carsBalance;
    }

    public void setCarsBalance(Object carsBalance) {
        this.carsBalance = carsBalance;
    }

    public String getCarsCode() {
        return carsCode;
    }

    public void setCarsCode(String carsCode) {
        this.carsCode = carsCode;
    }

    public Object getCarsQuota() {
        return carsQuota;
    }

    public void setCarsQuota(Object carsQuota) {
        this.carsQuota = carsQuota;
    }

    public Object getChannel() {
        return channel;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public Object getConsume() {
        return consume;
    }

    public void setConsume(Object consume) {
        this.consume = consume;
    }

    public Object getConsumptionAbility() {
        return consumptionAbility;
    }

    public void setConsumptionAbility(Object consumptionAbility) {
        this.consumptionAbility = consumptionAbility;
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

    public Object getFavoriteStyle() {
        return favoriteStyle;
    }

    public void setFavoriteStyle(Object favoriteStyle) {
        this.favoriteStyle = favoriteStyle;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getLove() {
        return love;
    }

    public void setLove(Object love) {
        this.love = love;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getNature() {
        return nature;
    }

    public void setNature(Object nature) {
        this.nature = nature;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getRechange() {
        return rechange;
    }

    public void setRechange(Object rechange) {
        this.rechange = rechange;
    }

    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }
}
