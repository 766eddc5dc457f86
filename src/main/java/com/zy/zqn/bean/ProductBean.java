/*
 * Wraps a list of product entries of type ListDTO. Each entry keeps a long id, descriptive text,
 * prices and commissions as strings, and two int fields, vipLevel and isRecommended. The outer
 * class holds only the list, passed by reference through getList and setList.
 */
package com.zy.zqn.bean;

import java.util.List;

public class ProductBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        /**
         * A long here, while ProductInfoBean.id is an int, so passing an id from this list to that
         * type needs a narrowing cast, which wraps values above 2147483647.
         */
        private long id;
        private String productName;
        private String productInterests;
        /**
         * Price and original price are text, not numbers; compare them only after parsing, because
         * string order puts "100" before "9".
         */
        private String productPrice;
        private String productOriginalPrice;
        private String productUrl;
        /**
         * Both commission fields are strings with no format checks.
         */
        private String commission;
        private String permanentCommissions;
        /**
         * A plain int with no range check; a new entry reads 0.
         */
        private int vipLevel;
        /**
         * An int rather than a boolean, so values other than 0 and 1 can be stored; a new entry
         * reads 0.
         */
        private int isRecommended;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductInterests() {
            return productInterests;
        }

        public void setProductInterests(String productInterests) {
            this.productInterests = productInterests;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public void setProductOriginalPrice(String productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getPermanentCommissions() {
            return permanentCommissions;
        }

        public void setPermanentCommissions(String permanentCommissions) {
            this.permanentCommissions = permanentCommissions;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getIsRecommended() {
            return isRecommended;
        }

        public void setIsRecommended(int isRecommended) {
            this.isRecommended = isRecommended;
        }
    }
}
