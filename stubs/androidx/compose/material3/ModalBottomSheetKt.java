// Stand-in for androidx.compose.material3.ModalBottomSheetKt (real name)
package androidx.compose.material3;

import standin.compose.ComposerBase;
import standin.compose.Fn;
import standin.compose.Scope;
import standin.compose.UiNode;

public final class ModalBottomSheetKt {
    private ModalBottomSheetKt() {}

    /** ModalBottomSheet(onDismissRequest, modifier, content: ColumnScope): a "sheet" overlay; back runs onDismissRequest. */
    public static void ModalBottomSheet(Object onDismissRequest, Object modifier, Object content, ComposerBase composer, int changed) {
        UiNode n = composer.beginUi("sheet", modifier);
        n.onDismiss = onDismissRequest;
        try {
            Fn.content(content, Scope.INSTANCE, composer, 0);
        } finally {
            composer.endUi();
        }
    }
}
