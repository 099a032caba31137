// Stand-in for coil.compose.AsyncImageKt (readable alias; coil is not on the class path)
package image;

/**
 * AsyncImage(model, contentDescription, modifier, contentScale, ...): the stand-in loads and draws nothing; it shows
 * an "image" node described by contentDescription that keeps what the request loads (its data) and the scale.
 */
public final class AsyncImages {
    private AsyncImages() {}

    public static void image(Object model, String contentDescription, Object modifier, Object contentScale,
            standin.compose.ComposerBase composer, int changed) {
        standin.compose.UiNode n = new standin.compose.UiNode("image");
        n.modifier(modifier);
        n.description = contentDescription;
        Object data = model instanceof request.ImageRequestBuilder.Request ? ((request.ImageRequestBuilder.Request) model).data : model;
        n.extra = String.valueOf(data) + (contentScale != null ? " (" + contentScale + ")" : "");
        composer.emit(n);
    }
}
