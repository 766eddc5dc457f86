/*
 * Plain holder for four text fields, url, picture, title and subtitle, each with a getter and
 * setter that store and return the value as is; unset fields stay null.
 */
package com.zy.zqn.bean;

public class ActivityBean {

    private String url;
    private String picture;
    private String title;
    private String subtitle;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
