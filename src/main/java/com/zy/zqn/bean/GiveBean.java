/*
 * Mutable record of a level id, a level name and an int count; no constructor is declared, so a
 * new instance holds 0, null and 0 until the setters run.
 */
package com.zy.zqn.bean;

public class GiveBean {

    private int levelId;
    private String levelName;
    private int count;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
