/*
 * Stand-in for the maker's framework (com.quatetia.android.*), which can't be had: a small
 * replacement written from the app's callers. Loads an image by URL with Glide, into an ImageView
 * and/or telling a callback.
 */
package com.quatetia.android.frameworkbase.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    private final Context mContext;
    private String mUrl;
    private ImageView mImageView;
    private ImageLoaderCallback mCallback;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        mUrl = url;
        return this;
    }

    public ImageLoader into(ImageView imageView) {
        mImageView = imageView;
        return this;
    }

    public ImageLoader callback(ImageLoaderCallback callback) {
        mCallback = callback;
        return this;
    }

    public void start() {
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(mContext).load(mUrl).asBitmap();
        if (mImageView != null) {
            request.listener(new RequestListener<String, Bitmap>() {
                @Override
                public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                    if (mCallback != null) {
                        mCallback.onFailure();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    if (mCallback != null) {
                        mCallback.onSuccess(resource);
                    }
                    return false;
                }
            }).into(mImageView);
        } else if (mCallback != null) {
            request.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mCallback.onSuccess(resource);
                }

                @Override
                public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                    mCallback.onFailure();
                }
            });
        }
    }
}
