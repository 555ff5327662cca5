/*
 * Holds a paged goods query: one ConditionBean plus a page number and a page size. The
 * ConditionBean constructors decide which filter combination is set and leave the other fields
 * null.
 */
package com.prilanex.nailart.shop.param;

/**
 * 商品分页查询条件:按关键字、关键字加分类,或按分类;没设置的条件不传
 */
public class GoodsListParam {

    /**
     * Stored as given; page and pageSize below are plain ints with no range checks.
     */
    private ConditionBean condition;
    private int page;
    private int pageSize;

    public GoodsListParam(ConditionBean condition, int page, int pageSize) {
        this.condition = condition;
        this.page = page;
        this.pageSize = pageSize;
    }

    public ConditionBean getCondition() {
        return condition;
    }

    public void setCondition(ConditionBean condition) {
        this.condition = condition;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Fields are wrapper types, so unset ones stay null. The constructors set key alone, key with
     * childrenId, or catId alone, and their int arguments are auto-boxed into the Integer fields.
     */
    public static class ConditionBean {
        /**
         * catId : 分类id
         * childrenId : 搜索范围的分类id
         * key : 关键字
         */

        private Integer catId;
        private Integer childrenId;
        private String key;

        public ConditionBean(String key) {
            this.key = key;
        }

        /**
         * Example: new ConditionBean("x", 5) sets key to "x" and childrenId to 5, while catId
         * stays null.
         */
        public ConditionBean(String key, int childrenId) {
            this.key = key;
            this.childrenId = childrenId;
        }

        /**
         * A call with a single int argument always picks this overload, so catId is set and key
         * stays null.
         */
        public ConditionBean(int catId) {
            this.catId = catId;
        }

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public Integer getChildrenId() {
            return childrenId;
        }

        public void setChildrenId(Integer childrenId) {
            this.childrenId = childrenId;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
