/*
 * Carries the four strings of a share: target url, image url, title and description. Each has a
 * plain getter and setter with no checks or defaults, so an unset field reads as null.
 */
package com.zy.zqn.bean;

public class WechatShareBean {

    private String url;
    private String imgUrl;
    private String title;
    private String desc;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
