// Stand-in for coil3.compose.AsyncImageKt (minified name)
package f2;

/** b = AsyncImage(model, contentDescription, modifier, contentScale): an image placeholder described by the model (nothing is loaded). */
public final class w_2 {
    private w_2() {}

    public static void b(Object model, String contentDescription, Object modifier, Object contentScale, standin.compose.ComposerBase composer, int changed) {
        standin.compose.UiNode n = new standin.compose.UiNode("image");
        n.modifier(modifier);
        n.description = contentDescription;
        if (model != null) n.extra = String.valueOf(model);
        composer.emit(n);
    }
}
