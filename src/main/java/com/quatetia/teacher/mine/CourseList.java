package com.quatetia.teacher.mine;

import java.io.Serializable;

/**
 * Serializable, so it can be passed in an Intent or Bundle. Changing its fields changes the
 * serialized form.
 */
public class CourseList implements Serializable {
    private int courseId;
    private int position;
    private String coursrName;

    /**
     * The argument order is name, id, position, which differs from the field order. Two ints sit
     * side by side, so swapping them still compiles.
     */
    public CourseList(String coursrName, int courseId, int position){
        this.courseId = courseId;
        this.coursrName = coursrName;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCoursrName() {
        return coursrName;
    }

    public void setCoursrName(String coursrName) {
        this.coursrName = coursrName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public String toString() {
        return "CourseList{" +
                "coursrName='" + coursrName + '\'' +
                ", courseId=" + courseId +
                ", position=" + position +
                '}';
    }
}
