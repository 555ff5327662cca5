/*
 * Two-level product category: a top category with its id and name, plus a list of child categories
 * that have only an id and a name and no further children. Ids are strings.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * 商品分类,children 为下一级分类
 */
public class CategoryBean {

    /**
     * children : [{"id":"11","name":"甲油胶"}]
     * id : 1
     * name : 美甲
     */

    private String id;
    private String name;
    /**
     * Only one level deep; ChildrenBean has no children list of its own.
     */
    private List<ChildrenBean> children;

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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Leaf category with the same id and name shape as its parent.
     */
    public static class ChildrenBean {
        /**
         * id : 11
         * name : 甲油胶
         */

        private String id;
        private String name;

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
    }
}
