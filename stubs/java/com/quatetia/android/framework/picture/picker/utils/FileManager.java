/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Where the app keeps its pictures.
 */
package com.quatetia.android.framework.picture.picker.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileManager {
    /** an existing folder, without a trailing separator */
    public static String getImagePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
