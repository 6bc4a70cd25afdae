/* Stand-in for Lottie's BaseLayer: the type ContentModel.toContent takes. */
package com.airbnb.lottie.model.layer;

public class BaseLayer {
}
