/*
 * Wraps a list of plan entries, each with an int planId, a card name, an amount string, an int
 * status and a long createTime.
 */
package com.zy.zqn.bean;

import java.util.List;

public class MyPlanBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Same int type as PlanDetailDetail.planId, so no conversion is needed between the two.
         */
        private int planId;
        private String cardName;
        /**
         * The amount is text here, while PlanDetailDetail keeps its plan amounts as ints; convert
         * before comparing the two.
         */
        private String amount;
        private int status;
        /**
         * A long timestamp that reads 0 until set; its unit is not fixed by this class.
         */
        private long createTime;

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
