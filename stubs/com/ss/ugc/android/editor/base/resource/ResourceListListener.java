/* Stand-in for the UGC editor kit's ResourceListListener. */
package com.ss.ugc.android.editor.base.resource;

import java.util.List;

public interface ResourceListListener<T extends ResourceItem> {
    void onStart();

    void onSuccess(List<? extends T> list);

    void onFailure(Exception e, String errorMsg);
}
