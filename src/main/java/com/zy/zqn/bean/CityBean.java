/*
 * An int classId, a text className and an int classParentId, read and written through plain
 * accessors; both ints default to 0.
 */
package com.zy.zqn.bean;

public class CityBean {

    private int classId;
    private String className;
    private int classParentId;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassParentId() {
        return classParentId;
    }

    public void setClassParentId(int classParentId) {
        this.classParentId = classParentId;
    }
}
