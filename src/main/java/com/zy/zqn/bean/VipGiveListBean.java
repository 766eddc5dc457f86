/*
 * Groups transfer records under one date label. The outer class only nests ListBean, which pairs a
 * dateTime string with the list of TransferBean.ListDTO records filed under it.
 */
package com.zy.zqn.bean;

import java.util.List;

public class VipGiveListBean {

    public static class ListBean {

        private String dateTime;
        private List<TransferBean.ListDTO> listDtoList;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public List<TransferBean.ListDTO> getListDtoList() {
            return listDtoList;
        }

        public void setListDtoList(List<TransferBean.ListDTO> listDtoList) {
            this.listDtoList = listDtoList;
        }
    }
}
