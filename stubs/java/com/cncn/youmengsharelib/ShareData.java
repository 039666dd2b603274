/*
 * Stand-in for ShareData of the cncn Umeng share module, which no registry serves: only the
 * members the app calls. What a share carries.
 */
package com.cncn.youmengsharelib;

public class ShareData {
    private String mImageUrl;
    private final String mTitle;
    private final String mContent;
    private final String mTargetUrl;

    public ShareData(String imageUrl, String title, String content, String targetUrl) {
        mImageUrl = imageUrl;
        mTitle = title;
        mContent = content;
        mTargetUrl = targetUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }
}
