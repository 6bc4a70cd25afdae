/* Stand-in for Lottie's LottieDrawable: the type ContentModel.toContent takes. */
package com.airbnb.lottie;

public class LottieDrawable {
}
