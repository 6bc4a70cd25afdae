/* Stand-in for the UGC editor kit's BuildInResourceProvider: lists the built-in resources the app copied to files/LocalResource/<panel>. */
package com.ss.ugc.android.editor.resource;

import com.ss.ugc.android.editor.base.EditorSDK;
import com.ss.ugc.android.editor.base.resource.ResourceItem;
import com.ss.ugc.android.editor.base.resource.ResourceListListener;
import com.ss.ugc.android.editor.base.resource.base.IResourceProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files under files/LocalResource/<panel> in path order as ResourceItems after onStart;
 * a folder that cannot be listed gives onFailure instead, and downloadAfterFetch is ignored.
 */
public class BuildInResourceProvider implements IResourceProvider {
    @Override
    public void fetchResourceList(String panel, boolean downloadAfterFetch, ResourceListListener<ResourceItem> listener) {
        listener.onStart();
        File dir = new File(EditorSDK.getInstance().config.getContext().getFilesDir(), "LocalResource/" + panel);
        File[] files = dir.listFiles();
        if (files == null) {
            listener.onFailure(new FileNotFoundException(dir.getPath()), "no resources for " + panel);
            return;
        }
        Arrays.sort(files);
        List<ResourceItem> items = new ArrayList<>();
        for (File file : files) {
            items.add(new ResourceItem(file.getAbsolutePath()));
        }
        listener.onSuccess(items);
    }
}
