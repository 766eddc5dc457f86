/*
 * Wraps a list of entries, each with an int id, a cardNickName, a transAmt string, an int status
 * and a long createTime. Nothing is validated or copied: setters store what they receive and
 * getters hand it back.
 */
package com.zy.zqn.bean;

import java.util.List;

public class MyCashBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String cardNickName;
        /**
         * A text amount; parse it before doing arithmetic.
         */
        private String transAmt;
        /**
         * A plain int with no constants defined here, so an unset status reads 0 and cannot be
         * told apart from a stored 0.
         */
        private int status;
        private long createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCardNickName() {
            return cardNickName;
        }

        public void setCardNickName(String cardNickName) {
            this.cardNickName = cardNickName;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public void setTransAmt(String transAmt) {
            this.transAmt = transAmt;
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
