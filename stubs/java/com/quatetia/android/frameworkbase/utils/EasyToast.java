/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. A short toast.
 */
package com.quatetia.android.frameworkbase.utils;

import android.content.Context;
import android.widget.Toast;

public class EasyToast {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
