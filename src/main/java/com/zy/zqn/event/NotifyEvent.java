/*
 * getInstance is the only member that sets pos, and there is no setter, so pos keeps the value it
 * was built with.
 */
package com.zy.zqn.event;

/**
 * 通知已读，pos 为列表中的位置
 */
public class NotifyEvent {
    private int pos;

    public static NotifyEvent getInstance(int pos) {
        NotifyEvent event = new NotifyEvent();
        event.pos = pos;
        return event;
    }

    public int getPos() {
        return pos;
    }
}
