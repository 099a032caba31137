// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt (minified name): c = SelectionContainer(modifier, content)
package F;

import standin.compose.ComposerBase;

public final class f0_2 {
    private f0_2() {}

    /** SelectionContainer(modifier, content): the content, whose text the user may select; selection is look only here. */
    public static void c(Object modifier, Object content, ComposerBase composer, int changed) {
        standin.compose.Ui.container(composer, "layout", modifier, content, null);
    }
}
