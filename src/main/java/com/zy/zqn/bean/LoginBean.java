/*
 * Groups a token, an int userId and a nested UserInfoBean; the nested object is stored by
 * reference, so changes made through getUserInfo show up in this instance.
 */
package com.zy.zqn.bean;

public class LoginBean {

    private String token;
    private int userId;
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
