/*
 * Holds one free teaching slot as two display strings, a weekday name and a time range, without
 * parsing or validating either.
 */
package com.quatetia.teacher.app.entity;

/**
 * Description:设置有空闲时间上课
 */

public class FreeTimeList {

    /**
     * weekday : 周二
     * duration : 18:00~23:00
     */

    private String weekday;
    private String duration;

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getDuration() {
        return duration;
    }
}
