package com.quatetia.teacher.utils;

/**
 * EventBus events about classes.
 */
public class ClassEvent {
    /** the class times and stores are to be saved (ClassStoreFragment) */
    public static class RefreshEvent {
    }
}
