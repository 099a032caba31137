// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (minified name)
package t;

import standin.compose.ComposerBase;

/** a = FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed) */
public final class I {
    private I() {}

    public static void a(Object modifier, Object horizontal, Object vertical, int maxItems, int maxLines, Object overflow,
            Object content, ComposerBase composer, int changed) {
        standin.compose.Ui.container(composer, "layout", modifier, content, null);
    }
}
