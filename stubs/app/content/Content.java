/* Stand-in for Lottie's Content (renamed here): the type ContentModel.toContent gives. */
package app.content;

public interface Content {
}
