/* Stand-in for Lottie's Content: the type ContentModel.toContent gives. */
package com.airbnb.lottie.animation.content;

public interface Content {
}
