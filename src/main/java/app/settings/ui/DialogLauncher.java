/*
 * Supplies the composable body for one button: invoke takes a composer and an int flag word, and
 * either skips or builds a Function0 click action around $onDismissRequest and $stateHolder, then
 * passes it to K1_2.m with a PresetScreenButtons label. $variant picks the InputResetAction mode
 * and the label. The click action is stored in the composer and rebuilt only when the key check
 * reports a change or the stored value equals N.l_2.a.
 */
package app.settings.ui;

import K.K1_2;

public final class DialogLauncher implements kotlin.jvm.functions.Function2 {
    public final int $variant;
    public final kotlin.jvm.functions.Function1 $onDismissRequest;
    /**
     * Declared as N.a0_2 but cast to MutableState when the click action is built, so the object
     * passed in must also implement MutableState or that cast throws ClassCastException.
     */
    public final N.a0_2 $stateHolder;

    public DialogLauncher(int variant, kotlin.jvm.functions.Function1 onDismissRequest, N.a0_2 stateHolder) {
        this.$variant = variant;
        this.$onDismissRequest = onDismissRequest;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 is the only explicit case. Every other value takes the default branch, which uses mode
        // 3 and the apply label.
        switch (this.$variant) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // The body is skipped, with composer.O() called instead, only when the low two
                // bits of obj2 equal 2 and composer.B() returns true; a flag of 6 (binary 110)
                // gives 6 & 3 = 2, so it skips if B() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1633490746);
                    // The bitwise | evaluates f for both fields, so the key covers the dismiss
                    // callback and the state holder together.
                    boolean changed = composer.f(this.$onDismissRequest) | composer.f(this.$stateHolder);
                    Object remembered = composer.K();
                    if (changed || remembered == N.l_2.a) {
                        // Mode 2 with the confirm label here; the default branch passes mode 3
                        // with the same callback and holder.
                        remembered = new app.ralbelix.chat2.InputResetAction(2, this.$onDismissRequest, (androidx.compose.runtime.MutableState) this.$stateHolder);
                        composer.e0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    K1_2.m(onClick, null, false, null, null, null, PresetScreenButtons.confirm, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composer.U(-1633490746);
                    boolean changed = composer.f(this.$onDismissRequest);
                    Object remembered = composer.K();
                    if (changed || remembered == N.l_2.a) {
                        remembered = new app.ralbelix.chat2.InputResetAction(3, this.$onDismissRequest, (androidx.compose.runtime.MutableState) this.$stateHolder);
                        composer.e0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    K1_2.m(onClick, null, false, null, null, null, PresetScreenButtons.apply, composer, 805306368, 510);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
