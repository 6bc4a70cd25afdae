/* Stand-in for Glide 4 (not served): with(context) gives a RequestManager that loads a resource id, file path or Uri into an ImageView. */
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
