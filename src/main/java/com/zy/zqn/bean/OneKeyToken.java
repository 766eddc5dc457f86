/*
 * Wraps a single token string with a getter and setter.
 */
package com.zy.zqn.bean;

public class OneKeyToken {

    /**
     * Package-private, so code in the same package can also read and write it directly.
     */
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
