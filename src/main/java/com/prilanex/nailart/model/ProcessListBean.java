/*
 * Holds the list of approval process templates. The outer class has no fields of its own, so an
 * instance of it carries nothing. The data lives in the nested ReturnObjectBean, whose list holds
 * one ListBean per template with its form id, icon address, template id and template name.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * 审批流程模板;接口的 data 即 ReturnObjectBean
 */
public class ProcessListBean {

    public static class ReturnObjectBean {
        /**
         * list : [{"formId":"1","iconUrl":"","tempId":"1","tempName":"请假"}]
         */

        private List<ListBean> list;

        /**
         * Has no initializer, so it is null until set; check it before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * formId : 表单id
             * iconUrl : 图标地址
             * tempId : 模板id
             * tempName : 模板名称
             */

            private String formId;
            private String iconUrl;
            /**
             * formId and tempId are separate Strings; nothing here links a template to its form
             * beyond holding both on the same entry.
             */
            private String tempId;
            private String tempName;

            public String getFormId() {
                return formId;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getTempId() {
                return tempId;
            }

            public void setTempId(String tempId) {
                this.tempId = tempId;
            }

            public String getTempName() {
                return tempName;
            }

            public void setTempName(String tempName) {
                this.tempName = tempName;
            }
        }
    }
}
