/* Stand-in for the UGC editor kit's DraftItem: one saved draft (the model's JSON and its facts). */
package com.ss.ugc.android.editor.base.draft;

public class DraftItem {
    private final String draftData;
    private final long duration;
    private final String icon;
    private final long createTime;
    private final long updateTime;
    private final String uuid;
    private final long draftSize;

    public DraftItem(String draftData, long duration, String icon, long createTime, long updateTime, String uuid, long draftSize) {
        this.draftData = draftData;
        this.duration = duration;
        this.icon = icon;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.uuid = uuid;
        this.draftSize = draftSize;
    }

    public String getDraftData() {
        return draftData;
    }

    public long getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUuid() {
        return uuid;
    }

    public long getDraftSize() {
        return draftSize;
    }
}
