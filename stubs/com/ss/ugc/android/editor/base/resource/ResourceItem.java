/* Stand-in for the UGC editor kit's ResourceItem: one built-in resource file. */
package com.ss.ugc.android.editor.base.resource;

public class ResourceItem {
    private final String path;

    public ResourceItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
