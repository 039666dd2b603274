/*
 * Holds one course's details as plain values: top-level course fields plus a list of scheduled
 * sessions and a list of enrolled students, each modeled by a nested static class. There is no
 * logic beyond getters and setters, so every value, including a null list, comes back exactly as
 * it was set. Only StudentsEntity implements Serializable.
 */
package com.quatetia.teacher.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so a whole course detail cannot be placed in a Bundle or Intent as a
 * Serializable extra, although a single StudentsEntity can.
 */
public class CourseDetailEntity {
    private String course_name;

    /**
     * student_limit and student_count are stored independently; nothing here checks that the count
     * stays at or below the limit.
     */
    private int student_limit;
    private int student_count;
    /**
     * A raw integer code; no constants here name its values, and it is separate from the
     * per-session state in SchedulingsEntity.
     */
    private int state;
    private String class_venue;
    private String class_time;
    private String lesson_minutes_text;
    private String format;
    /**
     * Both lists stay null until their setters run, and the getters return the stored reference
     * itself, not a copy, so changes made through a returned list show up in this object.
     */
    private List<SchedulingsEntity> schedulings;
    private List<StudentsEntity> students;

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setClass_time(String class_time) {
        this.class_time = class_time;
    }

    public void setStudent_limit(int student_limit) {
        this.student_limit = student_limit;
    }

    public void setStudent_count(int student_count) {
        this.student_count = student_count;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setClass_venue(String class_venue) {
        this.class_venue = class_venue;
    }

    public void setLesson_minutes_text(String lesson_minutes_text) {
        this.lesson_minutes_text = lesson_minutes_text;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setSchedulings(List<SchedulingsEntity> schedulings) {
        this.schedulings = schedulings;
    }

    public void setStudents(List<StudentsEntity> students) {
        this.students = students;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getStudent_limit() {
        return student_limit;
    }

    public int getStudent_count() {
        return student_count;
    }

    public int getState() {
        return state;
    }

    public String getClass_venue() {
        return class_venue;
    }

    public String getClass_time() {
        return class_time;
    }

    public String getLesson_minutes_text() {
        return lesson_minutes_text;
    }

    public String getFormat() {
        return format;
    }

    public List<SchedulingsEntity> getSchedulings() {
        return schedulings;
    }

    public List<StudentsEntity> getStudents() {
        return students;
    }






    /**
     * One dated session of the course, with its own id, display label and state code.
     */
    public static class SchedulingsEntity {
        private int scheduling_id;
        private String label;
        private String class_date;
        private int state;

        public void setScheduling_id(int scheduling_id) {
            this.scheduling_id = scheduling_id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setClass_date(String class_date) {
            this.class_date = class_date;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getScheduling_id() {
            return scheduling_id;
        }

        public String getLabel() {
            return label;
        }

        public String getClass_date() {
            return class_date;
        }

        public int getState() {
            return state;
        }
    }


    /**
     * Serializable without a declared serialVersionUID, so the JVM computes one from the class
     * shape; adding or removing fields changes it, and data serialized earlier then fails to
     * deserialize.
     */
    public static class StudentsEntity implements Serializable {
        private int type;
        private int user_id;
        private String nick_name;
        private String avatar;
        private String phone;
        /**
         * Kept as a long, unlike the String dates elsewhere in this class; its unit is not stated
         * here.
         */
        private long join_date;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setJoin_date(long join_date) {
            this.join_date = join_date;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public long getJoin_date() {
            return join_date;
        }
    }
}
