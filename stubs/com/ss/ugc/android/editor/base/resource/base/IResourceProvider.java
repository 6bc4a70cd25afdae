/* Stand-in for the UGC editor kit's IResourceProvider. */
package com.ss.ugc.android.editor.base.resource.base;

import com.ss.ugc.android.editor.base.resource.ResourceItem;
import com.ss.ugc.android.editor.base.resource.ResourceListListener;

public interface IResourceProvider {
    void fetchResourceList(String panel, boolean downloadAfterFetch, ResourceListListener<ResourceItem> listener);
}
