/*
 * Combines one ActivityBean with a list of popular article entries. Each entry has the same six
 * fields as HotArtBean.ListBean, but as a separate nested type. Both fields are null until set and
 * are returned by reference.
 */
package com.zy.zqn.bean;

import java.util.List;

public class SubscribeBean {

    /**
     * Only the reference is stored and returned here; no field of it is read in this class.
     */
    private ActivityBean activityDto;
    private List<PopularArticlesDtoListBean> popularArticlesDtoList;

    public ActivityBean getActivityDto() {
        return activityDto;
    }

    public void setActivityDto(ActivityBean activityDto) {
        this.activityDto = activityDto;
    }

    public List<PopularArticlesDtoListBean> getPopularArticlesDtoList() {
        return popularArticlesDtoList;
    }

    public void setPopularArticlesDtoList(List<PopularArticlesDtoListBean> popularArticlesDtoList) {
        this.popularArticlesDtoList = popularArticlesDtoList;
    }

    /**
     * Not assignable to HotArtBean.ListBean despite identical fields; converting between them
     * means copying id, title, subtitle, icon, picture and readingVolume one at a time.
     */
    public static class PopularArticlesDtoListBean {

        private int id;
        private String title;
        private String subtitle;
        private String icon;
        private String picture;
        /**
         * An int count that reads 0 before it is set.
         */
        private int readingVolume;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getReadingVolume() {
            return readingVolume;
        }

        public void setReadingVolume(int readingVolume) {
            this.readingVolume = readingVolume;
        }
    }
}
