/* Stand-in for Glide's RequestManager. */
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asGif() {
        return new RequestBuilder(context);
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(context).load(model);
    }

    /** Loads are synchronous here, so clearing only empties the view. */
    public void clear(ImageView view) {
        view.setImageDrawable(null);
    }
}
