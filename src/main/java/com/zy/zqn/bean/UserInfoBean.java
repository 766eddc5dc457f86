/*
 * Flat profile record: name and contact text, an int authStatus, a level name, two long experience
 * values, two int counts, and balance and income as strings. LoginBean embeds one of these by
 * reference. No constructor is declared, so a new instance has null strings and zero numbers.
 */
package com.zy.zqn.bean;

public class UserInfoBean {

    private String nickName;
    private String realName;
    private String mobile;
    private String headImg;
    private String personalSignature;
    /**
     * A raw int code that reads 0 until set.
     */
    private int authStatus;
    private String userLevelName;
    /**
     * empiricalValue and nextLowerEmpiricalValue are independent longs, and nothing here orders
     * one against the other.
     */
    private long empiricalValue;
    private long nextLowerEmpiricalValue;
    /**
     * myShares and myFriends are int counts stored as given; MyFriendsBean.ExtraBean carries its
     * total as a String, so comparing the two needs parsing.
     */
    private int myShares;
    private int myFriends;
    /**
     * Balance and income are text; new BigDecimal(balance) keeps exact decimals but fails if the
     * field is still null or not numeric.
     */
    private String balance;
    private String income;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public long getEmpiricalValue() {
        return empiricalValue;
    }

    public void setEmpiricalValue(long empiricalValue) {
        this.empiricalValue = empiricalValue;
    }

    public long getNextLowerEmpiricalValue() {
        return nextLowerEmpiricalValue;
    }

    public void setNextLowerEmpiricalValue(long nextLowerEmpiricalValue) {
        this.nextLowerEmpiricalValue = nextLowerEmpiricalValue;
    }

    public int getMyShares() {
        return myShares;
    }

    public void setMyShares(int myShares) {
        this.myShares = myShares;
    }

    public int getMyFriends() {
        return myFriends;
    }

    public void setMyFriends(int myFriends) {
        this.myFriends = myFriends;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
