/*
 * Pairs a list of people entries with an ExtraBean that carries a total. The two are independent
 * fields, and nothing here derives total from the list size, so a total of "20" can sit beside a
 * list of 10 entries. Each entry holds name, mobile, level name and image text, an int
 * numberCommunities and a long createTime.
 */
package com.zy.zqn.bean;

import java.util.List;

public class MyFriendsBean {

    private List<ListBean> list;
    /**
     * Null until setExtra is called, so check getExtra() for null before calling getTotal() on it.
     */
    private ExtraBean extra;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ListBean {

        private String userName;
        private String mobile;
        private String levelName;
        private String headImgUrl;
        /**
         * A plain int that reads 0 both when unset and when explicitly set to 0.
         */
        private int numberCommunities;
        private long createTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public int getNumberCommunities() {
            return numberCommunities;
        }

        public void setNumberCommunities(int numberCommunities) {
            this.numberCommunities = numberCommunities;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Same single-field shape as MyMessageBean.ExtraBean, but a distinct type.
     */
    public static class ExtraBean {

        /**
         * The total is text, not a number; Integer.parseInt throws NumberFormatException if it is
         * null or not numeric.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
