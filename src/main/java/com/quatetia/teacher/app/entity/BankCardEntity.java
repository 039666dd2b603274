package com.quatetia.teacher.app.entity;

/**
 * One bank of GET_ORG_LIST: key is the bank's short name, label its name, icon its logo's URL.
 */
public class BankCardEntity {
    private String key;
    private String label;
    private String icon;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }
}
