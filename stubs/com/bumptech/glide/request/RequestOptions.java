/* Stand-in for Glide's RequestOptions: holds the options set on it (each call changes this object and returns it). */
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestOptions {
    private Transformation<Bitmap> transformation;
    private String scale;
    private boolean skipMemoryCache;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private Priority priority = Priority.NORMAL;
    private int placeholderId;
    private int errorId;
    private int width;
    private int height;
    private DecodeFormat format;

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        RequestOptions options = new RequestOptions();
        options.transformation = transformation;
        return options;
    }

    /**
     * Stores a name only, kept apart from bitmapTransform's step; in Glide this sets a CenterCrop
     * transformation that replaces that step.
     */
    public RequestOptions centerCrop() {
        scale = "centerCrop";
        return this;
    }

    public RequestOptions fitCenter() {
        scale = "fitCenter";
        return this;
    }

    public RequestOptions centerInside() {
        scale = "centerInside";
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions format(DecodeFormat format) {
        this.format = format;
        return this;
    }

    public int getErrorId() {
        return errorId;
    }
}
