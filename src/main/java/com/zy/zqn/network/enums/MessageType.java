/*
 * Kinds of SMS message, each pairing a numeric code with a label. Codes 1–6 are user actions, 7–9
 * are back-office actions and 20–24 are business notices. Only the code is exposed, through
 * getCode.
 */
package com.zy.zqn.network.enums;

public enum MessageType {

    /************以下为用户***************/
    TYPE_REGISTER(1, "注册"),
    TYPE_LOGIN(2, "登录"),
    TYPE_CHANGE_PHONE_NUM(3, "修改手机号码"),
    TYPE_CHANGE_LOGIN_PASSWORD(4, "修改登录密码"),
    TYPE_CHANGE_PAY_PASSWORD(5, "修改支付密码"),
    TYPE_CHANGE_AUTHENCATION(6, "登记实名认证"),


    /***********以下为后台**********/
    TYPE_HOMES_LOGIN(7, "后台登录"),
    TYPE_ALL_SEND(8, "群发短信"),
    TYPE_CHANGE_LEADER(9, "更改公司所有者"),


    /***********以下为业务短信**********/
    TYPE_CHARGE(20, "充值短信"),
    TYPE_WITHDRAW(21, "提现短信"),
    TYPE_PURCHASE(22, "申购短信"),
    TYPE_ASK(23, "委卖短信"),
    TYPE_PURCHASE_REMIND(24, "申购提醒短信");


    MessageType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private int code;
    private String desc;

    public int getCode() {
        return code;
    }
}
