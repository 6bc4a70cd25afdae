/* Stand-in for the NLE model's filter segment: keeps the filter name, intensity and resource. */
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentFilter extends NLESegment {
    private String filterName = "";
    private float intensity = 1f;
    private NLEResourceNode effectSDKFilter;

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public NLEResourceNode getEffectSDKFilter() {
        return effectSDKFilter;
    }

    public void setEffectSDKFilter(NLEResourceNode effectSDKFilter) {
        this.effectSDKFilter = effectSDKFilter;
    }

    public static NLESegmentFilter dynamicCast(NLENode node) {
        return node instanceof NLESegmentFilter ? (NLESegmentFilter) node : null;
    }
}
