// Stand-in for the content lambda of androidx.compose.foundation.text.selection.SelectionHandle with a minimum touch target (readable alias)
package selection;

import app.flow.Modifier;
import runtime.Composer;

/** Composes the handle icon (visible while the handle has a position) in a box of the touch target size. */
public final class FocusableContentBody extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long minTouchTargetSize;
    public final boolean isLeft;
    public final Modifier modifier;
    public final ExtensionStatus offsetProvider;

    public FocusableContentBody(long minTouchTargetSize, boolean isLeft, Modifier modifier, ExtensionStatus offsetProvider) {
        super(2);
        this.minTouchTargetSize = minTouchTargetSize;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        standin.compose.UiNode box = composer.beginUi("box", null);
        try {
            PromptDiagnostics2.renderHandle(modifier, () -> helpers.ComposableHelpers.rangeOf(offsetProvider.currentOffset()), isLeft, composer, 0);
        } finally {
            composer.endUi();
        }
        return kotlin.Unit.INSTANCE;
    }
}
