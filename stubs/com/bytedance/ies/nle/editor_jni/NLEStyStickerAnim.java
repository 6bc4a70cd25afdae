/* Stand-in for the NLE model's sticker animation style: in/out/loop resources and durations. */
package com.bytedance.ies.nle.editor_jni;

public class NLEStyStickerAnim extends NLENode {
    private boolean loop;
    private NLEResourceNode inAnim;
    private NLEResourceNode outAnim;
    private long inDuration;
    private boolean hasInDuration;
    private long outDuration;
    private boolean hasOutDuration;

    public boolean getLoop() {
        return loop;
    }

    public NLEResourceNode getInAnim() {
        return inAnim;
    }

    public NLEResourceNode getOutAnim() {
        return outAnim;
    }

    public long getInDuration() {
        return inDuration;
    }

    public boolean hasInDuration() {
        return hasInDuration;
    }

    public long getOutDuration() {
        return outDuration;
    }

    public boolean hasOutDuration() {
        return hasOutDuration;
    }
}
