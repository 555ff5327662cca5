/*
 * Holds one general-purpose record that different screens fill only in part: a picker entry, a
 * shift day, a rule row, or a value passed to or from an H5 page. Each constructor sets only the
 * fields its case needs. Every other field keeps the Java default, which is null for the Strings
 * and 0 for the ints, so a reader must know which constructor or setters built the object before
 * trusting a field. Nothing is validated or derived; getters and setters read and write the fields
 * directly.
 */
package com.prilanex.nailart.model;

/**
 * 通用对象:规则列表、排班日期,以及与h5页面互传的数据(由Gson转成json)
 */
public class CommonBean {

    /**
     * type : 选择器类型 / 排班类型(1早,2中,3晚)
     * id : id 或编码
     * name : 名称
     * pid : 上级id
     * areaId : 区域id
     * scheduDate : 排班日期 yyyy-MM-dd
     * code : 编码
     * value : 值
     * text : 显示文字
     * childCount : 下级分类个数
     * url : 图片地址
     * fieldId : h5表单字段id
     */

    private int type;
    private String id;
    private String name;
    private String pid;
    private String areaId;
    private String scheduDate;
    private String code;
    private String value;
    private String text;
    private int childCount;
    private String url;
    private int fieldId;

    /**
     * Leaves every field at its default; a type of 0 matches none of the shift codes 1, 2 or 3
     * listed above.
     */
    public CommonBean() {
    }

    public CommonBean(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    /**
     * The parameter order is value, text, code, which differs from the field order; id and name
     * stay null here, so code that reads getName() gets null.
     */
    public CommonBean(int type, String value, String text, String code) {
        this.type = type;
        this.value = value;
        this.text = text;
        this.code = code;
    }

    /**
     * The compiler picks this overload when the fourth argument is an int, and the value/text/code
     * form when it is a String.
     */
    public CommonBean(int type, String id, String name, int childCount) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.childCount = childCount;
    }

    /**
     * Only url and fieldId are set, so type is 0 and id and name are null.
     */
    public CommonBean(String url, int fieldId) {
        this.url = url;
        this.fieldId = fieldId;
    }

    /**
     * The first String goes to areaId, not id, so getId() returns null on an object built this
     * way.
     */
    public CommonBean(String areaId, String name) {
        this.areaId = areaId;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getScheduDate() {
        return scheduDate;
    }

    public void setScheduDate(String scheduDate) {
        this.scheduDate = scheduDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }
}
