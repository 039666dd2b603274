/*
 * Holds one course's id, name and position as a mutable Serializable value, with accessors for
 * each field and a toString that prints all three.
 */
package com.quatetia.teacher.mine;

import java.io.Serializable;

public class CourseList implements Serializable {
    private int courseId;
    private int position;
    private String courseName;

    /**
     * Takes the name first, then id, then position, an order unlike the field order.
     */
    public CourseList(String courseName, int courseId, int position){
        this.courseId = courseId;
        this.courseName = courseName;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * Example: new CourseList("Math", 3, 1) prints CourseList{courseName='Math', courseId=3,
     * position=1}.
     */
    @Override
    public String toString() {
        return "CourseList{" +
                "courseName='" + courseName + '\'' +
                ", courseId=" + courseId +
                ", position=" + position +
                '}';
    }
}
