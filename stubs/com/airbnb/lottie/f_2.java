/* Stand-in for Lottie's LottieDrawable (shrunk name f_2): the type ContentModel.toContent takes. */
package com.airbnb.lottie;

public class f_2 {
}
