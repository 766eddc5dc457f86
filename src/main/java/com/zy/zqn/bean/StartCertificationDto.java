/*
 * Plain mutable holder for four strings returned when a certification starts: a business id, a
 * request id, a verification page URL and a verification token, each read and written through a
 * getter and setter with no validation, all null until set.
 */
package com.zy.zqn.bean;

public class StartCertificationDto {
    private String bizId;
    private String requestId;
    private String verifyPageUrl;
    private String verifyToken;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getVerifyPageUrl() {
        return verifyPageUrl;
    }

    public void setVerifyPageUrl(String verifyPageUrl) {
        this.verifyPageUrl = verifyPageUrl;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
