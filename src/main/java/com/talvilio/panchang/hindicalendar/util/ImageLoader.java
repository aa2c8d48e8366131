/*
 * Wraps Glide to load drawable resources, bitmaps or URLs into an ImageView, with each request
 * tied to the given Context's lifecycle. loadImage and loadBitmap decode as ARGB_8888 bitmaps at
 * original size, fit-centered. The two progress variants load drawables and hide a ProgressBar
 * once the request either succeeds or fails. All four use DiskCacheStrategy.ALL.
 */
package com.talvilio.panchang.hindicalendar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * override(Integer.MIN_VALUE) equals Glide's Target.SIZE_ORIGINAL, so the resource is decoded
     * at full size rather than the view's size. ARGB_8888 keeps full color and alpha.
     */
    public static void loadImage(Context context, int resId, ImageView mImageView) {
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .fitCenter()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .override(Integer.MIN_VALUE))
                .into(mImageView);

    }

    /**
     * The progress bar should be visible before this call, because this method only ever hides it.
     */
    public static void loadImageWithProgress(Context context, int resId, ImageView mImageView, ProgressBar progressBar) {
        RequestBuilder<Drawable> reqBuilder = Glide.with(context)
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Both callbacks only hide the bar and return false, so Glide still does its default
        // handling: it sets the drawable on success or the error placeholder on failure.
        reqBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        reqBuilder.into(mImageView);

    }

    /**
     * Uses the same options as loadImage, but the source is a Bitmap already in memory.
     */
    public static void loadBitmap(Context context, Bitmap bitmap, ImageView mImageView) {
        Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions()
                        .fitCenter()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .override(Integer.MIN_VALUE))
                .into(mImageView);

    }

    /**
     * Works like loadImageWithProgress but takes a URL string as the model. DiskCacheStrategy.ALL
     * keeps both the downloaded data and the decoded result on disk.
     */
    public static void loadUrlWithProgress(Context context, String url, ImageView mImageView, ProgressBar progressBar) {
        RequestBuilder<Drawable> reqBuilder = Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        reqBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        reqBuilder.into(mImageView);
    }

}
