/*
 * Mutable holder for one string key, which stays null until setKey is called.
 */
package com.zy.zqn.bean;

public class FilesDto {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
