package com.quatetia.teacher.app.entity;

/**
 * The class notice of CLASSINFO_NOTIFY.
 */
public class ClassInfoNotifyEntity {
    private String value;

    public String getValue() {
        return value;
    }
}
