/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Told whether an image loaded.
 */
package com.quatetia.android.frameworkbase.imageloader;

import android.graphics.Bitmap;

public interface ImageLoaderCallback {
    void onSuccess(Bitmap bmp);

    void onFailure();
}
