package com.quatetia.teacher.app.entity;

/**
 * ABOUT_US: the user agreement, as HTML.
 */
public class GetAboutUsResult {
    private String agreement;

    public String getAgreement() {
        return agreement;
    }
}
