/*
 * Turns a drag into page changes. Each call adds the c_2.e component of the drag amount to the
 * shared dragOffset. Once that running sum crosses the threshold in either direction, it asks
 * EmptyPromptSets.changePage to move from pageIndex to a neighbouring page and then zeroes the
 * sum.
 */
package app.settings.ui;

import N.a0_2;
import f0.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import r0.q_2;
import u2.n_2;

import java.util.List;
import java.util.Set;

public final class PageSwipeHandler implements Function2 {
    public final Ref.FloatRef dragOffset;
    public final float threshold;
    public final a0_2 pagesState$delegate;
    public final int pageIndex;

    public PageSwipeHandler(Ref.FloatRef dragOffset, float threshold, int pageIndex, a0_2 pagesState) {
        this.dragOffset = dragOffset;
        this.threshold = threshold;
        this.pageIndex = pageIndex;
        this.pagesState$delegate = pagesState;
    }

    @Override
    public final Object invoke(Object changeArg, Object dragAmount) {
        q_2 change = (q_2) changeArg;
        long packedValue = ((c_2) dragAmount).a_2;
        Intrinsics.checkNotNullParameter(change, "change");
        change.a();
        Ref.FloatRef floatRef = this.dragOffset;
        // For example, with threshold 100, drags of -60 then -50 give -110. That meets -threshold,
        // so the handler moves back one page and resets the sum to 0.
        float offset = floatRef.element + c_2.e(packedValue);
        floatRef.element = offset;
        float threshold = this.threshold;
        if (offset <= -threshold && this.pageIndex > 0) {
            EmptyPromptSets.changePage(this.pageIndex, this.pageIndex - 1, this.pagesState$delegate);
            floatRef.element = 0.0f;
        } else if (offset >= threshold) {
            Set promptSet = EmptyPromptSets.promptSet;
            // The forward move stops at n_2.O of the pages list and the backward move stops at
            // index 0. At either bound the accumulated sum is left as it is.
            if (this.pageIndex < n_2.O((List) this.pagesState$delegate.getValue())) {
                EmptyPromptSets.changePage(this.pageIndex, this.pageIndex + 1, this.pagesState$delegate);
                floatRef.element = 0.0f;
            }
        }
        return Unit.INSTANCE;
    }
}
