/*
 * Wraps a list of ListDTO entries, each holding an int type, an amount string, a mobile string and
 * a boxed Long dateTime.
 */
package com.zy.zqn.bean;

import java.util.List;

public class TransferBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int type;
        /**
         * The amount is a string, so parse it before doing arithmetic.
         */
        private String amount;
        private String mobile;
        /**
         * A boxed Long, so it is null until set; assigning getDateTime() to a long unboxes it and
         * throws NullPointerException in that case.
         */
        private Long dateTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Long getDateTime() {
            return dateTime;
        }

        public void setDateTime(Long dateTime) {
            this.dateTime = dateTime;
        }
    }
}
