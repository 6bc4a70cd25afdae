/* Stand-in for the NLE model's composer filter segment: a filter with effect tags and node key/value pairs. */
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public class NLESegmentComposerFilter extends NLESegmentFilter {
    private List<String> effectTags = new ArrayList<>();
    private List<Pair<String, Float>> effectNodeKeyValuePairs = new ArrayList<>();

    public List<String> getEffectTags() {
        return effectTags;
    }

    public List<Pair<String, Float>> getEffectNodeKeyValuePairs() {
        return effectNodeKeyValuePairs;
    }

    public static NLESegmentComposerFilter dynamicCast(NLENode node) {
        return node instanceof NLESegmentComposerFilter ? (NLESegmentComposerFilter) node : null;
    }
}
