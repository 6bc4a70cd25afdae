/* Stand-in for the NLE model's resource node: keeps the file, id, tag, type and size it is given. */
package com.bytedance.ies.nle.editor_jni;

public class NLEResourceNode extends NLENode {
    private String resourceFile;
    private String resourceId;
    private NLEResTag resourceTag;
    private NLEResType resourceType;
    private int width;
    private int height;

    public String getResourceFile() {
        return resourceFile;
    }

    public void setResourceFile(String resourceFile) {
        this.resourceFile = resourceFile;
    }

    public String getResourceId() {
        return resourceId;
    }

    public NLEResTag getResourceTag() {
        return resourceTag;
    }

    public NLEResType getResourceType() {
        return resourceType;
    }

    public void setResourceType(NLEResType resourceType) {
        this.resourceType = resourceType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** True when a non-empty file path is set. */
    public boolean hasResourceFile() {
        return resourceFile != null && !resourceFile.isEmpty();
    }
}
