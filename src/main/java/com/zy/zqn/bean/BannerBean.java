/*
 * Plain holder for one record: an int id plus three strings. Each has a getter and setter with no
 * validation, so every string stays null and the id stays 0 until it is set.
 */
package com.zy.zqn.bean;

public class BannerBean {

    private int id;
    private String shufflingFigureName;
    private String shufflingFigure;
    private String shufflingFigureUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShufflingFigureName() {
        return shufflingFigureName;
    }

    public void setShufflingFigureName(String shufflingFigureName) {
        this.shufflingFigureName = shufflingFigureName;
    }

    public String getShufflingFigure() {
        return shufflingFigure;
    }

    public void setShufflingFigure(String shufflingFigure) {
        this.shufflingFigure = shufflingFigure;
    }

    public String getShufflingFigureUrl() {
        return shufflingFigureUrl;
    }

    public void setShufflingFigureUrl(String shufflingFigureUrl) {
        this.shufflingFigureUrl = shufflingFigureUrl;
    }
}
