package com.quatetia.teacher.utils.customview.event;

import com.quatetia.teacher.mine.CourseList;

import java.util.ArrayList;

/**
 * EventBus event: the categories ticked in ClassificationActivity, for the row at position of
 * SelectClassActivity.
 */
public class SaveCourseEvent {
    private final ArrayList<CourseList> mList;
    private final int mPosition;

    public SaveCourseEvent(ArrayList<CourseList> list, int position) {
        mList = list;
        mPosition = position;
    }

    public ArrayList<CourseList> getList() {
        return mList;
    }

    public int getPosition() {
        return mPosition;
    }
}
