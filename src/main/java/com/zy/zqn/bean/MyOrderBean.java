/*
 * Wraps a list of entries, each holding a product name, an orderAmount string, an int orderStatus
 * and a long createTime.
 */
package com.zy.zqn.bean;

import java.util.List;

public class MyOrderBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String productName;
        /**
         * A text amount; no parsing or rounding happens in this class.
         */
        private String orderAmount;
        /**
         * No status constants are declared here, so callers compare raw ints, and an unset entry
         * reads 0.
         */
        private int orderStatus;
        private long createTime;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
