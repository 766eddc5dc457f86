/*
 * Holds one int status with a getter and setter; it reads 0 until it is set.
 */
package com.zy.zqn.bean;

public class CertificationResultDto {
    private int verifyStatus;

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
