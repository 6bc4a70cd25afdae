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

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public NLEResourceNode getInAnim() {
        return inAnim;
    }

    public void setInAnim(NLEResourceNode inAnim) {
        this.inAnim = inAnim;
    }

    public NLEResourceNode getOutAnim() {
        return outAnim;
    }

    public void setOutAnim(NLEResourceNode outAnim) {
        this.outAnim = outAnim;
    }

    public long getInDuration() {
        return inDuration;
    }

    public void setInDuration(long inDuration) {
        this.inDuration = inDuration;
        this.hasInDuration = true;
    }

    public boolean hasInDuration() {
        return hasInDuration;
    }

    public long getOutDuration() {
        return outDuration;
    }

    public void setOutDuration(long outDuration) {
        this.outDuration = outDuration;
        this.hasOutDuration = true;
    }

    public boolean hasOutDuration() {
        return hasOutDuration;
    }

    public static NLEStyStickerAnim dynamicCast(NLENode node) {
        return node instanceof NLEStyStickerAnim ? (NLEStyStickerAnim) node : null;
    }
}
