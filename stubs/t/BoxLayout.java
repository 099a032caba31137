// Stand-in for androidx.compose.foundation.layout.BoxKt (readable alias in a minified package)
package t;

import standin.compose.ComposerBase;

/** box = Box(modifier, contentAlignment, propagateMinConstraints, content: BoxScope): a layout node holding its content. */
public final class BoxLayout {
    private BoxLayout() {}

    public static void box(Object modifier, Object contentAlignment, boolean propagateMinConstraints, Object content,
            ComposerBase composer, int changed, int defaults) {
        standin.compose.Ui.container(composer, "layout", modifier, content, null);
    }
}
