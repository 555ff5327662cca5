/*
 * Three-level address tree from a response: provinces hold cities, and cities hold districts; only
 * the district level carries an id and a full name. The province list feeds the first column of an
 * address picker, which is why toString returns the province name, and the nested lists supply the
 * second and third columns.
 */
package com.prilanex.nailart.h5.bean;

import java.util.List;

/**
 * 省 - 市(AreaVoListBeanX) - 区(AreaVoListBean) 三级地址,省作为地址选择器的第一级
 */
public class ShopProvinceBean {

    /**
     * areaVoList : [{"areaVoList":[{"fullName":"广东省广州市天河区","id":"440106","name":"天河区"}],"name":"广州市"}]
     * name : 广东省
     */

    private String name;
    private List<AreaVoListBeanX> areaVoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaVoListBeanX> getAreaVoList() {
        return areaVoList;
    }

    public void setAreaVoList(List<AreaVoListBeanX> areaVoList) {
        this.areaVoList = areaVoList;
    }

    //选择器第一级显示的文字
    @Override
    public String toString() {
        // Returns only the name, so two provinces with the same name look the same in the picker.
        return name;
    }

    /**
     * One city; its areaVoList holds the districts, and it has no id of its own.
     */
    public static class AreaVoListBeanX {
        /**
         * areaVoList : [{"fullName":"广东省广州市天河区","id":"440106","name":"天河区"}]
         * name : 广州市
         */

        private String name;
        private List<AreaVoListBean> areaVoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaVoListBean> getAreaVoList() {
            return areaVoList;
        }

        public void setAreaVoList(List<AreaVoListBean> areaVoList) {
            this.areaVoList = areaVoList;
        }

        /**
         * A district, the leaf of the tree; id is a string code, and fullName joins the province,
         * city and district names into one label.
         */
        public static class AreaVoListBean {
            /**
             * fullName : 广东省广州市天河区
             * id : 440106
             * name : 天河区
             */

            private String fullName;
            private String id;
            private String name;

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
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
        }
    }
}
