package com.quatetia.teacher.utils.customview.event;

import com.quatetia.teacher.mine.CourseList;

import java.util.ArrayList;

/**
 * EventBus event: the course categories chosen in SelectClassActivity, for the certification.
 */
public class SavaClassification {
    private final ArrayList<CourseList> mList;

    public SavaClassification(ArrayList<CourseList> list) {
        mList = list;
    }

    public ArrayList<CourseList> getList() {
        return mList;
    }
}
