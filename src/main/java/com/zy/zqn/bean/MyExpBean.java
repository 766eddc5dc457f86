/*
 * Flat holder for a name, a head portrait string, a current level as text, a numeric level and an
 * int currentEmpiricalValue.
 */
package com.zy.zqn.bean;

public class MyExpBean {

    private String nikeName;
    private String headPortrait;
    /**
     * currentLevel is text and level is an int; nothing here keeps the two consistent, so setting
     * one does not update the other.
     */
    private String currentLevel;
    private int level;
    /**
     * An int, whereas UserInfoBean keeps empiricalValue as a long and MyExpDetailBean as a
     * BigDecimal, so moving values between them needs explicit conversion.
     */
    private int currentEmpiricalValue;

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCurrentEmpiricalValue() {
        return currentEmpiricalValue;
    }

    public void setCurrentEmpiricalValue(int currentEmpiricalValue) {
        this.currentEmpiricalValue = currentEmpiricalValue;
    }
}
