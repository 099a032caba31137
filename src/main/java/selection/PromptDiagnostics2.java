// Stand-in for androidx.compose.foundation.text.selection's SelectionHandle, SelectionHandleIcon and TextFieldSelectionHandle (R8-merged file class, readable alias in the copied selection code)
package selection;

import app.flow.Modifier;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import standin.compose.ComposerBase;
import standin.compose.Ui;
import standin.compose.UiNode;
import unit.Density;

/**
 * The stand-in draws nothing: a handle is recorded in the screen tree as a "selection handle" node (start or end,
 * left or right, its position and SelectionHandleInfo semantics); the icon as an image node while it is visible.
 */
public final class PromptDiagnostics2 {
    private PromptDiagnostics2() {
    }

    /** DpSize.Unspecified. */
    private static final long UNSPECIFIED_SIZE = 0x7FC000007FC00000L;

    /**
     * SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier): the left
     * handle is the start one unless the handles crossed (the stand-in lays out left to right).
     */
    public static void render(ExtensionStatus offsetProvider, boolean isStartHandle, Density direction, boolean handlesCrossed, long minTouchTargetSize, Modifier modifier, Composer composer, int changed) {
        ComposerBase c = composer;
        boolean isLeft = isStartHandle != handlesCrossed;
        Object semantics = E0.l_2.a(modifier, false, new SelectionSemanticsLambda(offsetProvider, isStartHandle, isLeft));
        UiNode n = c.beginUi("selection handle", semantics);
        n.text = isStartHandle ? "start" : "end";
        n.value = offsetProvider.currentOffset();
        n.extra = isLeft ? "left" : "right";
        try {
            if (minTouchTargetSize != UNSPECIFIED_SIZE) {
                android.content.Context context = (android.content.Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
                platform.ComposeOwner owner = new platform.ComposeOwner(context, minTouchTargetSize);
                new FocusableContentLambda(owner, minTouchTargetSize, isLeft, modifier, offsetProvider).invoke(c, 0);
            } else {
                renderHandle(modifier, () -> helpers.ComposableHelpers.rangeOf(offsetProvider.currentOffset()), isLeft, composer, 0);
            }
        } finally {
            c.endUi();
        }
    }

    /** SelectionHandleIcon(modifier, iconVisible, isLeft): an image while iconVisible() holds. */
    public static void renderHandle(Modifier modifier, Function0 iconVisible, boolean isLeft, Composer composer, int changed) {
        if (Boolean.TRUE.equals(iconVisible.invoke())) {
            UiNode icon = new UiNode("image");
            icon.description = isLeft ? "selection handle (left)" : "selection handle (right)";
            icon.modifier(modifier);
            ((ComposerBase) composer).emit(icon);
        }
    }

    /** TextFieldSelectionHandle(isStartHandle, direction, manager): a handle at the manager's handle position. */
    public static void renderPositioned(boolean isStartHandle, Density direction, HandleAnchor manager, Composer composer, int changed) {
        render(() -> manager.getHandlePosition(isStartHandle), isStartHandle, direction, false, UNSPECIFIED_SIZE, null, composer, changed);
    }
}
