/*
 * The outer class holds no fields; its nested ListBean groups ProductTransferBean.ListDTO entries
 * under a dateTime string.
 */
package com.zy.zqn.bean;

import java.util.List;

public class ProductGiveListBean {

    public static class ListBean {

        /**
         * A String, while each grouped ListDTO keeps its own dateTime as a long, so matching
         * entries to a group needs converting one form to the other.
         */
        private String dateTime;
        private List<ProductTransferBean.ListDTO> listDtoList;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public List<ProductTransferBean.ListDTO> getListDtoList() {
            return listDtoList;
        }

        public void setListDtoList(List<ProductTransferBean.ListDTO> listDtoList) {
            this.listDtoList = listDtoList;
        }
    }
}
