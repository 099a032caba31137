/*
 * Holds seven values captured for a composable call and, when invoked with a composer, passes them
 * on to PromptDiagnostics2.render. The second argument is converted to an int, but the call uses
 * the stored flags, and invoke always returns Unit.
 */
package selection;

import runtime.BitMask;
import runtime.Composer;
import app.flow.Modifier;
import kotlin.Unit;
import unit.Density;

public final class ContentCallLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExtensionStatus content;
    public final boolean enabled;
    public final Density density;
    public final boolean visible;
    public final long tint;
    public final Modifier modifier;
    public final int flags;

    public ContentCallLambda(ExtensionStatus content, boolean enabled, Density density, boolean visible, long tint, Modifier modifier, int flags) {
        super(2);
        this.content = content;
        this.enabled = enabled;
        this.density = density;
        this.visible = visible;
        this.tint = tint;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before BitMask.updateChangedFlags computes the last argument; for
        // example, stored flags 6 are passed as updateChangedFlags(7).
        PromptDiagnostics2.render(this.content, this.enabled, this.density, this.visible, this.tint, this.modifier, composer, BitMask.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
