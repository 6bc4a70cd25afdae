/* Stand-in for the NLE model's mask segment: keeps the mask resource and geometry and writes them as JSON. */
package com.bytedance.ies.nle.editor_jni;

import org.json.JSONException;
import org.json.JSONObject;

public class NLESegmentMask extends NLESegment {
    private NLEResourceNode effectSDKMask;
    private float width;
    private float height;
    private float centerX;
    private float centerY;
    private float rotation;
    private float feather;
    private float roundCorner;

    public NLEResourceNode getEffectSDKMask() {
        return effectSDKMask;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getFeather() {
        return feather;
    }

    public void setFeather(float feather) {
        this.feather = feather;
    }

    public float getRoundCorner() {
        return roundCorner;
    }

    public void setRoundCorner(float roundCorner) {
        this.roundCorner = roundCorner;
    }

    /** The mask geometry as effect JSON; extra, when given, is stored under "extra". */
    public String toEffectJson(String extra) {
        try {
            JSONObject json = new JSONObject();
            json.put("width", (double) width);
            json.put("height", (double) height);
            json.put("center_x", (double) centerX);
            json.put("center_y", (double) centerY);
            json.put("rotation", (double) rotation);
            json.put("feather", (double) feather);
            json.put("round_corner", (double) roundCorner);
            if (extra != null) {
                json.put("extra", extra);
            }
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static NLESegmentMask dynamicCast(NLENode node) {
        return node instanceof NLESegmentMask ? (NLESegmentMask) node : null;
    }
}
