/*
 * Mutable holder for ten values about a channel, with a plain getter and setter for each field and
 * no checks or derived values. Most fields are int; the rate is a double, the name a String, and
 * quotaUsedToday an untyped Object. Unset int fields read 0.
 */
package com.zy.zqn.bean;

public class ChannelBean {

    private int channelId;
    /**
     * Stored as a double, so a value such as 0.6 is only approximated in binary; round or format
     * it before showing or comparing it.
     */
    private double channelRate;
    private int channelStatus;
    private String channelName;
    private int selectState;
    private int bindChannel;
    private int dayLimit;
    private int oneLimit;
    /**
     * Typed Object rather than a number, so readers have to cast whatever value was stored and
     * handle null.
     */
    private Object quotaUsedToday;
    private int needBindSaveCard;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public double getChannelRate() {
        return channelRate;
    }

    public void setChannelRate(double channelRate) {
        this.channelRate = channelRate;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getSelectState() {
        return selectState;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public int getBindChannel() {
        return bindChannel;
    }

    public void setBindChannel(int bindChannel) {
        this.bindChannel = bindChannel;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getOneLimit() {
        return oneLimit;
    }

    public void setOneLimit(int oneLimit) {
        this.oneLimit = oneLimit;
    }

    public Object getQuotaUsedToday() {
        return quotaUsedToday;
    }

    public void setQuotaUsedToday(Object quotaUsedToday) {
        this.quotaUsedToday = quotaUsedToday;
    }

    public int getNeedBindSaveCard() {
        return needBindSaveCard;
    }

    public void setNeedBindSaveCard(int needBindSaveCard) {
        this.needBindSaveCard = needBindSaveCard;
    }
}
