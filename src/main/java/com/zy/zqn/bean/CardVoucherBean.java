/*
 * Holds a list of ListDTO voucher rows: an int id, status and type, a text name and price, and
 * start and end times as longs, all read and written through plain accessors.
 */
package com.zy.zqn.bean;

import java.util.List;

public class CardVoucherBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int userCardVoucherId;
        private String userCardVoucherName;
        /**
         * The price is text, so it keeps its formatting, and it is null until set.
         */
        private String userCardVoucherPrice;
        /**
         * Status and type are plain ints with no fixed set of values here; an unset one reads as
         * 0.
         */
        private int userCardVoucherStatus;
        private int userCardVoucherType;
        /**
         * Nothing here checks that startTime is not after endTime or compares either with the
         * current time; any range check is left to the caller.
         */
        private long startTime;
        private long endTime;

        public int getUserCardVoucherId() {
            return userCardVoucherId;
        }

        public void setUserCardVoucherId(int userCardVoucherId) {
            this.userCardVoucherId = userCardVoucherId;
        }

        public String getUserCardVoucherName() {
            return userCardVoucherName;
        }

        public void setUserCardVoucherName(String userCardVoucherName) {
            this.userCardVoucherName = userCardVoucherName;
        }

        public String getUserCardVoucherPrice() {
            return userCardVoucherPrice;
        }

        public void setUserCardVoucherPrice(String userCardVoucherPrice) {
            this.userCardVoucherPrice = userCardVoucherPrice;
        }

        public int getUserCardVoucherStatus() {
            return userCardVoucherStatus;
        }

        public void setUserCardVoucherStatus(int userCardVoucherStatus) {
            this.userCardVoucherStatus = userCardVoucherStatus;
        }

        public int getUserCardVoucherType() {
            return userCardVoucherType;
        }

        public void setUserCardVoucherType(int userCardVoucherType) {
            this.userCardVoucherType = userCardVoucherType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
