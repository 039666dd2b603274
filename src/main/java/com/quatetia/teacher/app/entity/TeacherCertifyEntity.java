package com.quatetia.teacher.app.entity;

/**
 * The answer of TEACHER_CERTIFY; the app reads none of it.
 */
public class TeacherCertifyEntity {
}
