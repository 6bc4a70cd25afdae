/* Stand-in for the UGC editor kit's ResourceModel: a resource entry handed to ResourceModelClickListener (the app reads none of its members). */
package com.ss.ugc.android.editor.base.resource;

public class ResourceModel {
}
