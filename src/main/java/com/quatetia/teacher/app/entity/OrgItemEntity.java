package com.quatetia.teacher.app.entity;

/**
 * One row of the lists read as organisations (GET_COURSE_LIST, GET_ORG_LIST).
 */
public class OrgItemEntity {
    private String name;
    private String city;
    private int catid;
    private String create_time;

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public int getCatid() {
        return catid;
    }

    public String getCreate_time() {
        return create_time;
    }
}
