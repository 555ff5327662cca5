/*
 * Holds one page of goods: records carries the items of this page, and total carries the count as
 * text. The nested RecordsBean has the same fields as GoodsBean but is a separate type, so turning
 * one into the other means copying field by field.
 */
package com.prilanex.nailart.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品分页列表
 */
public class GoodsPageBean {

    /**
     * records : [{"id":"1","image":"","name":"","price":98}]
     * total : 1
     */

    private String total;
    /**
     * Has no initializer, so it is null until set; check it before iterating.
     */
    private List<RecordsBean> records;

    /**
     * total is text, such as "1", so parse it before comparing it with records.size().
     */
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
         * id : 1
         * image : 商品图片地址
         * name : 商品名称
         * price : 98.00
         */

        private String id;
        private String image;
        private String name;
        private BigDecimal price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
