/*
 * Mutable data holder for one membership tier: names, id and level, prices, reward and commission
 * amounts, selection and recommendation flags, and three loosely typed members. Every field is
 * private and reached only through its own getter and setter, which store and return values
 * unchanged with no validation or derived logic.
 */
package com.zy.zqn.bean;

public class VIPBean{

    private int integral;
    /**
     * The boolean fields keep an is prefix in their names while their accessors are isSel/setSel
     * and isRecommend/setRecommend, so JavaBeans introspection sees properties named sel and
     * recommend, whereas a mapper that reads fields directly sees isSel and isRecommend.
     */
    private boolean isSel;
    private boolean isRecommend;
    private String memberName;
    private int memberId;
    private int memberLevel;
    /**
     * These three members are typed Object, so their setters accept any value, null included, and
     * readers must check and cast the runtime type themselves.
     */
    private Object myPrivilegeDto;
    private Object funGainsDto;
    private Object whetherBuy;
    /**
     * The prices are whole ints, while the two commission fields below are doubles; no conversion
     * between them happens in this class.
     */
    private int originalPrice;
    private int activityPrice;
    /**
     * Held as an int rather than a boolean, so callers test its numeric value; its getter is
     * getIsCanBuy, not an is-style accessor.
     */
    private int isCanBuy;
    private int peerReward;
    private double permanentCommission;
    private double commissionReward;
    private int shareAward;


    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public Object getMyPrivilegeDto() {
        return myPrivilegeDto;
    }

    public void setMyPrivilegeDto(Object myPrivilegeDto) {
        this.myPrivilegeDto = myPrivilegeDto;
    }

    public Object getFunGainsDto() {
        return funGainsDto;
    }

    public void setFunGainsDto(Object funGainsDto) {
        this.funGainsDto = funGainsDto;
    }

    public Object getWhetherBuy() {
        return whetherBuy;
    }

    public void setWhetherBuy(Object whetherBuy) {
        this.whetherBuy = whetherBuy;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getIsCanBuy() {
        return isCanBuy;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public int getPeerReward() {
        return peerReward;
    }

    public void setPeerReward(int peerReward) {
        this.peerReward = peerReward;
    }

    public double getPermanentCommission() {
        return permanentCommission;
    }

    public void setPermanentCommission(double permanentCommission) {
        this.permanentCommission = permanentCommission;
    }

    public double getCommissionReward() {
        return commissionReward;
    }

    public void setCommissionReward(double commissionReward) {
        this.commissionReward = commissionReward;
    }

    public int getShareAward() {
        return shareAward;
    }

    public void setShareAward(int shareAward) {
        this.shareAward = shareAward;
    }
}
