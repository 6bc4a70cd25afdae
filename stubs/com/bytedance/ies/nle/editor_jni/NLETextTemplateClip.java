/* Stand-in for the NLE model's text template clip: one text of a template with its index. */
package com.bytedance.ies.nle.editor_jni;

public class NLETextTemplateClip extends NLENode {
    private int index;
    private String content = "";

    public int getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }
}
