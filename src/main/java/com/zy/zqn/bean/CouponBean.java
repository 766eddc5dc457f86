/*
 * Holds a float total and a list of CouponItem entries, each with an amount, a count and a title.
 */
package com.zy.zqn.bean;

import java.util.List;

public class CouponBean {
    /**
     * A float keeps about seven significant digits, so 123456.78 is stored as 123456.78125.
     */
    private float totalAmount;
    private List<CouponItem> userCouponList;

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<CouponItem> getUserCouponList() {
        return userCouponList;
    }

    public void setUserCouponList(List<CouponItem> userCouponList) {
        this.userCouponList = userCouponList;
    }

    public static class CouponItem {
        /**
         * These boxed Integer fields stay null until set, so unboxing getAmount() or getCount()
         * into an int throws when a value was never set.
         */
        private Integer amount;
        private Integer count;
        private String title;

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public Integer getAmount() {
            return amount;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
