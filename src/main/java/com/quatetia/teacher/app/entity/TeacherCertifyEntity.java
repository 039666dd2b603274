package com.quatetia.teacher.app.entity;

/**
 * The answer of TEACHER_CERTITF; the app reads none of it.
 */
public class TeacherCertifyEntity {
}
