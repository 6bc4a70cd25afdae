/* Stand-in for the NLE model's audio segment: keeps its file, clip range, speed, volume, fades and changer. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentAudio extends NLESegment {
    private NLEResourceNode resource;
    private NLEResourceNode avFile;
    private long timeClipStart;
    private long timeClipEnd;
    private float speed = 1f;
    private float volume = 1f;
    private long fadeInLength;
    private long fadeOutLength;
    private String changer = "";

    public NLEResourceNode getResource() {
        return resource;
    }

    public void setResource(NLEResourceNode resource) {
        this.resource = resource;
    }

    public void setAvFile(NLEResourceNode avFile) {
        this.avFile = avFile;
    }

    public long getTimeClipStart() {
        return timeClipStart;
    }

    public void setTimeClipStart(long timeClipStart) {
        this.timeClipStart = timeClipStart;
    }

    public long getTimeClipEnd() {
        return timeClipEnd;
    }

    public void setTimeClipEnd(long timeClipEnd) {
        this.timeClipEnd = timeClipEnd;
    }

    public float getSpeed() {
        return speed;
    }

    public float getVolume() {
        return volume;
    }

    public long getFadeInLength() {
        return fadeInLength;
    }

    public long getFadeOutLength() {
        return fadeOutLength;
    }

    /** The audio/video file; the main resource when no separate file was set. */
    public NLEResourceNode getAvFile() {
        return avFile != null ? avFile : resource;
    }

    /** The voice-changer effect as JSON, empty when none is set. */
    public String changerToEffectJson() {
        return changer == null ? "" : changer;
    }

    @Override
    long measuredDuration() {
        return Math.max(0L, timeClipEnd - timeClipStart);
    }

    public static NLESegmentAudio dynamicCast(NLENode node) {
        return node instanceof NLESegmentAudio ? (NLESegmentAudio) node : null;
    }
}
