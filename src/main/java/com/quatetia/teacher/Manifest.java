/*
 * Exposes one custom permission name as a string constant inside a nested permission class.
 */
package com.quatetia.teacher;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String
                JPUSH_MESSAGE="com.quatetia.teacher.permission.JPUSH_MESSAGE";
    }
}
