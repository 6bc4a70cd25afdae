/* Stand-in for Glide's RequestBuilder: into() really sets the image (resource id, file path or Uri; the error image when it can't be read). */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    private final Context context;
    private Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Ignores the multiplier, unlike Glide.
     */
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Loads synchronously, unlike Glide; of the options only the error image is used.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        if (model instanceof Uri) {
            view.setImageURI((Uri) model);
            return;
        }
        Bitmap bitmap = model instanceof String ? BitmapFactory.decodeFile((String) model) : null;
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (options.getErrorId() != 0) {
            view.setImageResource(options.getErrorId());
        }
    }
}
