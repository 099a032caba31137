/*
 * Writes a selection entry into a semantics receiver each time it is invoked. The content's
 * current offset is read once and used both as the position and, through
 * ComposableHelpers.rangeOf, as the range, so the two agree within one call.
 */
package selection;

import common.SelectionMode;
import helpers.ComposableHelpers;
import semantics.SemanticsKeys;
import semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class SelectionSemanticsLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ExtensionStatus content;
    public final boolean placeAtStart;
    public final boolean primaryAnchor;

    public SelectionSemanticsLambda(ExtensionStatus content, boolean placeAtStart, boolean primaryAnchor) {
        super(1);
        this.content = content;
        this.placeAtStart = placeAtStart;
        this.primaryAnchor = primaryAnchor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        long currentOffset = this.content.currentOffset();
        // placeAtStart chooses SelectionStart or SelectionEnd, and primaryAnchor chooses whether 1
        // or 3 is passed.
        semanticsPropertyReceiver.set(SemanticsKeys.SELECTION, new StatusLambda(this.placeAtStart ? SelectionMode.SelectionStart : SelectionMode.SelectionEnd, currentOffset, this.primaryAnchor ? 1 : 3, ComposableHelpers.rangeOf(currentOffset)));
        return Unit.INSTANCE;
    }
}
