package com.quatetia.teacher.common.http;

/**
 * The server's base addresses. The JVM setting teacher.server gives the server, by default this
 * machine.
 */
public class UrlBase {
    public static final String SERVER = System.getProperty("teacher.server", "http://localhost:8080");
    public static final String URL_PREFIX = SERVER + "/api";
    public static final String URL_PERSON_PREFIX = SERVER + "/person";
}
