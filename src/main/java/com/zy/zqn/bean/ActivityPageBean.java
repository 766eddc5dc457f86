/*
 * Wraps a list of ActivityBean; getList returns the stored list itself, which is null until set.
 */
package com.zy.zqn.bean;

import java.util.List;

public class ActivityPageBean {

    private List<ActivityBean> list;

    public List<ActivityBean> getList() {
        return list;
    }

    public void setList(List<ActivityBean> list) {
        this.list = list;
    }
}
