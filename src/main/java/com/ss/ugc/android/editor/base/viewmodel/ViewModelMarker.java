/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.ss.ugc.android.editor.base.viewmodel;

public final class ViewModelMarker {
}
