/*
 * Holds the lists that the USER answer carries for the teacher's schedule: one entity per class
 * time, read only for its label, and one per store, read only for its name.
 */
package com.quatetia.teacher.app.entity;

import java.util.List;

/**
 * The teacher's class times and stores, from USER.
 */
public class UserInfoEntity {
    /**
     * Each element contributes only its label to whoever reads the list.
     */
    private List<TeachSchedulingsEntity> teach_schedulings;
    private List<TeachStoresEntity> teach_stores;

    public List<TeachSchedulingsEntity> getTeach_schedulings() {
        return teach_schedulings;
    }

    public List<TeachStoresEntity> getTeach_stores() {
        return teach_stores;
    }

    public static class TeachSchedulingsEntity {
        private String label;

        public String getLabel() {
            return label;
        }
    }

    public static class TeachStoresEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
