/*
 * Describes one media entry read from storage: its uri, name, type, modification time, paths,
 * folder data, size, dimensions and duration. The class is Serializable, and the collator is
 * transient so serialization skips it. compareTo recreates the collator when it is null, as it
 * will be after deserialization, because initializers do not run then. Equality requires the other
 * bean to have uri, fileName and absolutePath set, and then matches those fields plus type.
 * Ordering goes by modification time, then by folder name.
 */
package com.jalvovo.cut.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;
import java.util.Objects;

@Keep
public class MediaInfoBean implements Serializable, Comparable<MediaInfoBean> {

    private String uri;
    private String fileName;              //文件名
    private String type;                 //文件类型
    private long dataModified;          //修改时间
    /**
     * Starts as an empty string rather than null. This lets the null check in equals pass unless
     * absolutePath is explicitly set to null.
     */
    private String absolutePath = "";
    private int mediaType = 0;
    private String folderName;              //文件夹名称
    private String dataPath;
    private int width = 0;
    private int height = 0;
    private long folderSize = 0;
    /**
     * This is a boxed Integer, so it stays null until setFolderId is called.
     */
    private Integer folderId;                //文件夹index
    private long duration;
    private float aspectRatio = 1f;
    /**
     * Marked transient, so this field is null on deserialized copies until compareTo rebuilds it.
     */
    transient Collator cmp = Collator.getInstance(Locale.US);

    public String getAbsolutePath() {
        return absolutePath;
    }

    public long getDataModified() {
        return dataModified;
    }

    public String getDataPath() {
        return dataPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getFolderSize() {
        return folderSize;
    }

    public int getHeight() {
        return height;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setDataModified(long dataModified) {
        this.dataModified = dataModified;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileName(String fineName) {
        this.fileName = fineName;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderSize(long folderSize) {
        this.folderSize = folderSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaInfoBean that = (MediaInfoBean) o;
        // The argument must have uri, fileName and absolutePath set. Otherwise only the same
        // instance, caught above, is equal.
        if (that.uri == null || that.fileName == null || that.absolutePath == null) return false;
        return Objects.equals(this.uri, that.uri) &&
                Objects.equals(this.type, that.type) &&
                Objects.equals(this.fileName, that.fileName) &&
                Objects.equals(this.absolutePath, that.absolutePath);
    }

    @Override
    public int hashCode() {
        // Hashes uri, type and fileName but not absolutePath. Beans that are equal share all three
        // of those fields, so their hashes still agree.
        return Objects.hash(uri, type, fileName);
    }

    public int compareTo(MediaInfoBean o) {
        // Orders by modification time ascending, using the difference of the two times. For
        // example, 2000 against 1000 gives 1000, which is above 0, so this bean sorts after the
        // other.
        if (this.dataModified - o.dataModified > 0) {
            return 1;
        } else if (this.dataModified - o.dataModified < 0) {
            return -1;
        } else if (this.folderName == null || o.folderName == null) {
            return this.folderName == null ? (o.folderName == null ? 0 : -1) : 1;
        } else {
            // Recreates the collator when deserialization has left it null.
            if (cmp == null) cmp = Collator.getInstance(Locale.US);
            return cmp.compare(this.folderName, o.folderName);
        }
    }
}
