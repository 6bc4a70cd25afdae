/*
 * Carries one selected media item with plain getters and setters: its path, uri, duration, size,
 * rotation, dimensions and whether it is a video. Equality and hashing depend only on path and
 * uri. So two beans for the same file with different sizes or durations count as the same key in
 * sets and maps.
 */
package com.jalvovo.cut.bean;

import androidx.annotation.Keep;

@Keep
public class MediaBean {
    private String path;
    private String uri;
    private long duration;
    private long size;
    private int rotation;
    private int width;
    private int height;
    private boolean isVideo;

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public int getRotation() {
        return rotation;
    }

    public long getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaBean mediaBean = (MediaBean) o;
        // If the other bean's path is null, the result is false; only the same instance, caught
        // above, is equal then.
        if (mediaBean.path == null) return false;
        // Paths must match exactly. Uris are compared null-safely, so two beans with null uris
        // pass this part of the check.
        return mediaBean.path.equals(this.path) &&
                (this.uri == null ? mediaBean.uri == null : this.uri.equals(mediaBean.uri));
    }

    @Override
    public int hashCode() {
        // A null field counts as 0. For example, path and uri both null give 31 * 0 + 0 = 0. Equal
        // beans share both fields, so their hashes agree.
        int result = path != null ? path.hashCode() : 0;
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }
}
