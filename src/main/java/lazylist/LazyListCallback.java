/*
 * Captures every argument of one ComposeHelpers.ScrollableList call, from the modifier and scroll
 * state through arrangement, alignment and the content builder, plus its two change masks and its
 * defaults mask. invoke replays that call on the composer it receives, so the list is drawn again
 * with exactly the values stored at construction.
 */
package lazylist;

import app.flow.AlignmentSpec;
import app.flow.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import gestures.FlingStyle;
import guide.ComposeHelpers;
import kotlin.Unit;
import layout.HorizontalArrangement;
import layout.PaddingValuesSpec;
import layout.VerticalArrangement;
import runtime.BitMask;
import runtime.UiComposer;
import ui.VerticalAlignment;

/** Restart lambda of guide.ComposeHelpers.ScrollableList: recomposes it with the same arguments. */
public final class LazyListCallback implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ListScrollState state;
    public final PaddingValuesSpec contentPadding;
    public final boolean vertical;
    public final FlingStyle flingBehavior;
    public final boolean userScrollEnabled;
    public final AlignmentSpec horizontalAlignment;
    public final VerticalArrangement verticalArrangement;
    public final VerticalAlignment verticalAlignment;
    public final HorizontalArrangement horizontalArrangement;
    public final Function1 content;
    /**
     * Two change masks are kept because ScrollableList takes two, and only this first one is
     * altered on replay.
     */
    public final int changed;
    public final int changed1;
    /**
     * defaults reaches ScrollableList exactly as stored, with no bit changed.
     */
    public final int defaults;

    public LazyListCallback(Modifier modifier, ListScrollState state, PaddingValuesSpec contentPadding, boolean vertical, FlingStyle flingBehavior,
            boolean userScrollEnabled, AlignmentSpec horizontalAlignment, VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment,
            HorizontalArrangement horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.vertical = vertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * changedArg is neither checked nor read here; only the stored masks matter.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on changed only, so changed 8 and changed1 8 arrive as changedFlags(9) and
        // changedFlags(8). The argument order must follow ScrollableList's parameters, because
        // vertical and userScrollEnabled are both booleans and a swap would still compile.
        ComposeHelpers.ScrollableList(modifier, state, contentPadding, vertical, flingBehavior, userScrollEnabled, horizontalAlignment, verticalArrangement,
                verticalAlignment, horizontalArrangement, content, (UiComposer) composer, BitMask.changedFlags(changed | 1), BitMask.changedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
