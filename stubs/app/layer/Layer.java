/* Stand-in for Lottie's BaseLayer (renamed here): the type ContentModel.toContent takes. */
package app.layer;

public class Layer {
}
