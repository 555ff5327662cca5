/*
 * Holds one page of notices: records lists each notice's content and id, and total carries the
 * count as text. records and all the strings are null until set, so check records before
 * iterating.
 */
package com.prilanex.nailart.model;

import java.util.List;

/**
 * 通知分页列表
 */
public class MsgListBean {

    /**
     * records : [{"content":"","id":"1"}]
     * total : 1
     */

    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        /**
         * content : 通知内容
         * id : 通知id
         */

        private String content;
        /**
         * The id is text, not a number, so compare it with equals.
         */
        private String id;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
