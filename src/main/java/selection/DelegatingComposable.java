/*
 * Carries the arguments for one of two PromptDiagnostics2 calls and makes that call when invoked
 * with a composer. The constructor used sets variant, and invoke switches on it to call either
 * renderHandle or renderPositioned. handler and payload are untyped so that both argument shapes
 * fit in the same fields.
 */
package selection;

import runtime.BitMask;
import runtime.Composer;
import kotlin.jvm.functions.Function0;
import app.flow.Modifier;
import kotlin.Unit;
import unit.Density;

public final class DelegatingComposable extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object handler;
    /**
     * Set to 0 by the Modifier constructor and to 1 by the Density constructor; invoke sends every
     * value other than 0 to renderPositioned.
     */
    public final int variant;
    /**
     * Holds the Modifier for variant 0 or the Density for variant 1. invoke casts it back
     * according to variant, so the value and the variant must stay paired.
     */
    public final Object payload;
    public final boolean flag;
    public final int flags;

    public DelegatingComposable(Modifier modifier, Function0 callback, boolean flag, int flags) {
        super(2);
        this.variant = 0;
        this.payload = modifier;
        this.handler = callback;
        this.flag = flag;
        this.flags = flags;
    }

    public DelegatingComposable(boolean flag, Density density, HandleAnchor handleAnchor, int flags) {
        super(2);
        this.variant = 1;
        this.flag = flag;
        this.payload = density;
        this.handler = handleAnchor;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                // Both branches OR bit 0 into the stored flags before calling updateChangedFlags;
                // stored flags 4 are passed as updateChangedFlags(5).
                int updateChangedFlags = BitMask.updateChangedFlags(this.flags | 1);
                boolean flag = this.flag;
                PromptDiagnostics2.renderHandle((Modifier) this.payload, (Function0) this.handler, flag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = BitMask.updateChangedFlags(this.flags | 1);
                Density density = (Density) this.payload;
                HandleAnchor handleAnchor = (HandleAnchor) this.handler;
                PromptDiagnostics2.renderPositioned(this.flag, density, handleAnchor, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
