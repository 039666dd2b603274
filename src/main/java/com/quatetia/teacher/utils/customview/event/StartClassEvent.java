package com.quatetia.teacher.utils.customview.event;

/**
 * EventBus event: a class time was set.
 */
public class StartClassEvent {
    private String time;

    public String getTime() {
        return time;
    }
}
