/*
 * Wraps a list of ListDTO entries, each with an int type, a title, a mobile string and a primitive
 * long dateTime; ProductGiveListBean.ListBean reuses this entry type in its grouped lists.
 */
package com.zy.zqn.bean;

import java.util.List;

public class ProductTransferBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private int type;
        private String title;
        private String mobile;
        /**
         * A primitive long, so it cannot be null and reads 0 when unset, unlike
         * TransferBean.ListDTO.dateTime, which is a boxed Long.
         */
        private long dateTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getDateTime() {
            return dateTime;
        }

        public void setDateTime(long dateTime) {
            this.dateTime = dateTime;
        }
    }
}
