/*
 * Wraps a list of entries, each with an int id, a title, an int amount, int useBusinessType and
 * status codes, and two long times, accessTime and invalidTime.
 */
package com.zy.zqn.bean;

import java.util.List;

public class TicketsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String title;
        /**
         * An int, so only whole values fit; a value such as 12.5 cannot be stored unless whoever
         * sets it rounds it first.
         */
        private int amount;
        /**
         * Raw int codes with no constants here; both read 0 on a new entry.
         */
        private int useBusinessType;
        private int status;
        /**
         * Two long times, and nothing here requires accessTime to come at or before invalidTime;
         * any such check is left to callers.
         */
        private long accessTime;
        private long invalidTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getUseBusinessType() {
            return useBusinessType;
        }

        public void setUseBusinessType(int useBusinessType) {
            this.useBusinessType = useBusinessType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getAccessTime() {
            return accessTime;
        }

        public void setAccessTime(long accessTime) {
            this.accessTime = accessTime;
        }

        public long getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(long invalidTime) {
            this.invalidTime = invalidTime;
        }
    }
}
