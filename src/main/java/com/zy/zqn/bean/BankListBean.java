/*
 * Holds a list of ListBean plan rows. Each row carries an id, a text amount, a status, start and
 * end times as longs, and three pairs of completed and total counts as ints, all read and written
 * through plain accessors. No method here checks one field or relates it to another.
 */
package com.zy.zqn.bean;

import java.util.List;

public class BankListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int planId;
        /**
         * Text, not a number, so the amount is shown or parsed as given, and it may be null.
         */
        private String planAmount;
        private int planStatus;
        /**
         * Nothing here keeps startTime at or before endTime, and both default to 0.
         */
        private long startTime;
        private long endTime;
        /**
         * Paired with planTotalNumberPen; nothing keeps the completed count at or below the total,
         * and a caller dividing by a total of 0 in int math gets an ArithmeticException.
         */
        private int planNumberCompletedStrokes;
        private int planTotalNumberPen;
        /**
         * A completed-and-total pair like the one above, read separately; a ratio such as 2 of 5
         * is worked out by the caller, not here.
         */
        private int consumerCompleted;
        private int totalPlannedPurchases;
        /**
         * Third pair, with totalPlannedRepayment; the same rules apply, and all six counts default
         * to 0 when not set.
         */
        private int reimbursementComplete;
        private int totalPlannedRepayment;

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getPlanAmount() {
            return planAmount;
        }

        public void setPlanAmount(String planAmount) {
            this.planAmount = planAmount;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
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

        public int getPlanNumberCompletedStrokes() {
            return planNumberCompletedStrokes;
        }

        public void setPlanNumberCompletedStrokes(int planNumberCompletedStrokes) {
            this.planNumberCompletedStrokes = planNumberCompletedStrokes;
        }

        public int getPlanTotalNumberPen() {
            return planTotalNumberPen;
        }

        public void setPlanTotalNumberPen(int planTotalNumberPen) {
            this.planTotalNumberPen = planTotalNumberPen;
        }

        public int getConsumerCompleted() {
            return consumerCompleted;
        }

        public void setConsumerCompleted(int consumerCompleted) {
            this.consumerCompleted = consumerCompleted;
        }

        public int getTotalPlannedPurchases() {
            return totalPlannedPurchases;
        }

        public void setTotalPlannedPurchases(int totalPlannedPurchases) {
            this.totalPlannedPurchases = totalPlannedPurchases;
        }

        public int getReimbursementComplete() {
            return reimbursementComplete;
        }

        public void setReimbursementComplete(int reimbursementComplete) {
            this.reimbursementComplete = reimbursementComplete;
        }

        public int getTotalPlannedRepayment() {
            return totalPlannedRepayment;
        }

        public void setTotalPlannedRepayment(int totalPlannedRepayment) {
            this.totalPlannedRepayment = totalPlannedRepayment;
        }
    }
}
