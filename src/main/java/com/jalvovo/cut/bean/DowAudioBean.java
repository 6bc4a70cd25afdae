/*
 * Holds an audio entry's title, duration and a flag, and defines how entries are compared. Two
 * entries are equal when their non-null titles match and their durations match. Sorting goes by
 * title using a US-locale collator, with null titles placed first.
 */
package com.jalvovo.cut.bean;

import androidx.annotation.Keep;

import java.text.Collator;
import java.util.Locale;

@Keep
public class DowAudioBean implements Comparable<DowAudioBean> {
    private String title;
    private long duration;
    private boolean dow;
    /**
     * Each instance has its own collator, and compareTo uses the one belonging to the receiver.
     */
    Collator cmp = Collator.getInstance(Locale.US);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DowAudioBean that = (DowAudioBean) o;
        // With a null title, only the same instance counts as equal.
        if (this.title == null) return false;
        return this.title.equals(that.title) && this.duration == that.duration;
    }

    @Override
    public int hashCode() {
        int result = title == null ? 0 : title.hashCode();
        // Folds the 64-bit duration into 32 bits by XORing its high and low halves, then combines
        // that with the title hash using a multiplier of 31.
        return 31 * result + (int) (duration ^ (duration >>> 32));
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDow() {
        return dow;
    }

    public void setDow(boolean dow) {
        this.dow = dow;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int compareTo(DowAudioBean o) {
        if (this.title == null || o.title == null) {
            // Null titles sort before any non-null title, and two null titles compare as equal.
            return this.title == null ? (o.title == null ? 0 : -1) : 1;
        }
        return cmp.compare(this.title, o.title);
    }
}
