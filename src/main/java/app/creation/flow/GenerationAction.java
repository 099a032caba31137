/*
 * A two-argument UI callback that holds the arguments for one row or button composable and, when
 * called with a composer, forwards them to one of three functions chosen by kind. Kind 0 draws an
 * icon-and-label button, kind 1 a preset row, and any other kind a world book summary row. The
 * fields are untyped and mean different things per kind, so each branch casts them back to the
 * types its constructor stored.
 */
package app.creation.flow;

import app.ralbelix.core.model.GenerationPreset;
import books.ComposableHelpers;
import runtime.BitMask;
import runtime.UiComposer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import layout.ViewModifier;
import app.settings.ui.Constants;
import app.ralbelix.creation.CreationKt;
import composable.ComposableContent;
import model.WorldBookSummary;

public final class GenerationAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean enabled;
    public final Function0 callback;
    public final Object target;
    /**
     * Typed as Lambda, so the second constructor's value must be a Lambda instance or the cast
     * there throws ClassCastException.
     */
    public final Lambda value;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 0. first and second hold the two label strings, and the trailing int is
     * ignored.
     */
    public GenerationAction(ViewModifier target, ComposableContent value, String first, String second, boolean enabled, Function0 callback, int unused) {
        kind = 0;
        this.target = target;
        this.value = value;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Kind is given by the caller. For kind 1, target must be a GenerationPreset; for any kind
     * other than 0 or 1, it must be a WorldBookSummary. In both cases first and second are
     * Function0 callbacks, and the trailing int before kind is ignored.
     */
    public GenerationAction(Object target, boolean enabled, Function0 callback, Function0 value, Function0 first, Function0 second, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
        this.value = (Lambda) value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {   final UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int mask = BitMask.changedFlags(49);
                    // The cast holds when the first constructor built this object, since that one
                    // stores a ComposableContent here.
                    ComposableContent value = (ComposableContent) this.value;
                    boolean enabled = this.enabled;
                    Function0 callback = this.callback;
                    CreationKt.iconLabelButton((ViewModifier) this.target, value, (String) this.first, (String) this.second, enabled, callback, composer, mask);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int mask = BitMask.changedFlags(9);
                    GenerationPreset preset = (GenerationPreset) this.target;
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Constants.presetRow(preset, this.enabled, this.callback, (Function0) this.value, first, second, composer, mask);
                    return Unit.INSTANCE;
                }
            // Reached for every kind other than 0 and 1, not only for kind 2.
            default:
                {
                    final UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int mask = BitMask.changedFlags(1);
                    WorldBookSummary summary = (WorldBookSummary) this.target;
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    ComposableHelpers.summaryRow(summary, this.enabled, this.callback, (Function0) this.value, first, second, composer, mask);
                    return Unit.INSTANCE;
                }
        }
    }
}
