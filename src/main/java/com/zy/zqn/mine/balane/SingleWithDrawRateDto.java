/*
 * Carries one fee value as a String, read and written through a plain getter and setter.
 */
package com.zy.zqn.mine.balane;

public class SingleWithDrawRateDto {

    String singleFee;

    public String getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(String singleFee) {
        this.singleFee = singleFee;
    }
}
