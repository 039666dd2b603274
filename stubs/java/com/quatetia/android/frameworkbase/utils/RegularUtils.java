/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. The form checks: a mainland mobile number (11 digits
 * starting with 1) and a password of 6 to 25 characters without spaces.
 */
package com.quatetia.android.frameworkbase.utils;

public class RegularUtils {
    public static boolean isMobileSimple(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isPassword(String password) {
        return password != null && password.matches("^\\S{6,25}$");
    }
}
