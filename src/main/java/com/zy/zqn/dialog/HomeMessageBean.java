/*
 * A plain title and content pair for one notice, shown one per page by HomeMessageAdapter. The
 * empty constructor leaves both null until the setters run.
 */
package com.zy.zqn.dialog;

/**
 * 首页未读公告
 */
public class HomeMessageBean {
    private String title;
    private String content;

    public HomeMessageBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
