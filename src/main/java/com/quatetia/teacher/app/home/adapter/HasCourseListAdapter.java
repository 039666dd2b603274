/*
 * Declares an empty class that has no fields, methods or explicit superclass.
 */
package com.quatetia.teacher.app.home.adapter;

public class HasCourseListAdapter {
}
