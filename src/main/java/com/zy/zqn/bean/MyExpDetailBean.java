/*
 * Wraps a list of entries, each with a head image, a mobile string, an int type, a BigDecimal
 * empiricalValue and a long createTime.
 */
package com.zy.zqn.bean;

import java.math.BigDecimal;
import java.util.List;

public class MyExpDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String headImg;
        private String mobile;
        /**
         * No constants for type are defined here; 0 is also its value before setType is called.
         */
        private int type;
        /**
         * BigDecimal keeps decimal digits exactly, but equals also compares scale: 1.5 and 1.50
         * are unequal under equals, while compareTo returns 0. This field is null until set,
         * unlike the primitive fields, which start at 0.
         */
        private BigDecimal empiricalValue;
        private long createTime;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public BigDecimal getEmpiricalValue() {
            return empiricalValue;
        }

        public void setEmpiricalValue(BigDecimal empiricalValue) {
            this.empiricalValue = empiricalValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
