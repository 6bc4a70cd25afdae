/* Stand-in for the NLE model's video segment: keeps files, clip range, speed and curve, canvas, crop, alpha and audio flags. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentVideo extends NLESegmentAudio {
    private NLEResourceNode reversedAVFile;
    private NLEResourceNode blendFile;
    private float curveAveSpeed = 1f;
    private VecNLEPointSPtr curveSpeedPoints = new VecNLEPointSPtr();
    private VecNLEPointSPtr seqCurveSpeedPoints = new VecNLEPointSPtr();
    private NLEStyCanvas canvasStyle;
    private NLEStyCrop crop;
    private float alpha = 1f;
    private boolean enableAudio = true;
    private boolean keepTone;
    private boolean rewind;

    public NLEResourceNode getReversedAVFile() {
        return reversedAVFile;
    }

    public NLEResourceNode getBlendFile() {
        return blendFile;
    }

    public float getCurveAveSpeed() {
        return curveAveSpeed;
    }

    public VecNLEPointSPtr getCurveSpeedPoints() {
        return curveSpeedPoints;
    }

    public VecNLEPointSPtr getSeqCurveSpeedPoints() {
        return seqCurveSpeedPoints;
    }

    public NLEStyCanvas getCanvasStyle() {
        return canvasStyle;
    }

    public NLEStyCrop getCrop() {
        return crop;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean getEnableAudio() {
        return enableAudio;
    }

    public boolean getKeepTone() {
        return keepTone;
    }

    public boolean getRewind() {
        return rewind;
    }

    public float getAbsSpeed() {
        return Math.abs(getSpeed());
    }

    /** The file that plays: the reversed file while rewinding (when there is one), else the av file. */
    public NLEResourceNode getPlayResource() {
        return rewind && reversedAVFile != null ? reversedAVFile : getAvFile();
    }

    /** The curve of the segment; the same list as {@link #getSeqCurveSpeedPoints()}. */
    public VecNLEPointSPtr getSegCurveSpeedPoints() {
        return seqCurveSpeedPoints;
    }

    @Override
    long measuredDuration() {
        float s = getAbsSpeed() * (curveSpeedPoints.isEmpty() && seqCurveSpeedPoints.isEmpty() ? 1f : curveAveSpeed);
        return s == 0f ? 0L : (long) (super.measuredDuration() / s);
    }

    public static NLESegmentVideo dynamicCast(NLENode node) {
        return node instanceof NLESegmentVideo ? (NLESegmentVideo) node : null;
    }
}
