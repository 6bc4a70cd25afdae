/* Stand-in for Lottie's ContentModel (renamed here): a model that turns into drawable content for a layer. */
package app.model;

import androidx.annotation.Nullable;

import app.content.Content;
import app.layer.Layer;

public interface ContentModel {
    @Nullable
    Content toContent(com.airbnb.lottie.f_2 drawable, Layer layer);
}
