/*
 * Holds a list of ListBean messages plus an ExtraBean with a single int total. Each message has an
 * id, title, content, an int read flag and a long time. Only ListBean implements Serializable, so
 * a single message can go through Java serialization on its own while the outer bean cannot.
 */
package com.zy.zqn.bean;

import java.io.Serializable;
import java.util.List;

public class CommonMessageBean {

    private List<ListBean> list;
    private ExtraBean extra;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape, and changing the
     * fields changes that value.
     */
    public static class ListBean implements Serializable {

        private int id;
        private String title;
        private String content;
        /**
         * A plain int; nothing here limits it to 0 or 1.
         */
        private int isRead;
        private long createTime;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    public static class ExtraBean {

        /**
         * Held apart from list, so it need not equal list.size(); it defaults to 0.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
