/* Stand-in for the VE SDK's editor resource manager: the workspace of an editor and the files a reverse wrote for it. */
package com.ss.android.vesdk;

import java.util.ArrayList;
import java.util.List;

public class VEEditorResManager {
    final String workspace;
    final List<String> reverseVideoPaths = new ArrayList<>();

    VEEditorResManager(String workspace) {
        this.workspace = workspace;
    }
}
