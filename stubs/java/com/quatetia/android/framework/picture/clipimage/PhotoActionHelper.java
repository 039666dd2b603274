/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Starts ClipImageActivity on a picture: it crops the
 * picture to the output file, at most maxOutputWidth wide (0: no limit), and answers requestCode.
 */
package com.quatetia.android.framework.picture.clipimage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class PhotoActionHelper {
    private final Activity mActivity;
    private String mInput;
    private String mOutput;
    private int mMaxOutputWidth;
    private int mRequestCode;

    private PhotoActionHelper(Activity activity) {
        mActivity = activity;
    }

    public static PhotoActionHelper clipImage(Activity activity) {
        return new PhotoActionHelper(activity);
    }

    public PhotoActionHelper input(String path) {
        mInput = path;
        return this;
    }

    public PhotoActionHelper output(String path) {
        mOutput = path;
        return this;
    }

    public PhotoActionHelper maxOutputWidth(int width) {
        mMaxOutputWidth = width;
        return this;
    }

    public PhotoActionHelper requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public void start(Fragment fragment) {
        Intent intent = new Intent(mActivity, ClipImageActivity.class)
                .putExtra(ClipImageActivity.EXTRA_INPUT, mInput)
                .putExtra(ClipImageActivity.EXTRA_OUTPUT, mOutput)
                .putExtra(ClipImageActivity.EXTRA_MAX_WIDTH, mMaxOutputWidth);
        fragment.startActivityForResult(intent, mRequestCode);
    }
}
