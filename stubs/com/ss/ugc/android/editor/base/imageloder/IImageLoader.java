/* Stand-in for the UGC editor kit's image loader interface, which the app implements. */
package com.ss.ugc.android.editor.base.imageloder;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void loadBitmap(Context context, String path, ImageView imageView, ImageOption option);
}
