/*
 * Supplies the actions content for a top bar by calling IconButtonKt.i with
 * TopBarActions.saveButtonContent and a SavePresetAction click handler. The handler is built from
 * the preset, the title, the back callback and nine N.a0_2 states. It is rebuilt only when a
 * composer.f or composer.h check returns true or the composer's stored slot holds N.l_2.a;
 * otherwise the stored handler is reused.
 */
package app.settings.ui;

import K.IconButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ralbelix.core.model.GenerationPreset;
import kotlin.Unit;

// Top app bar actions: an icon button whose click handler is remembered across recompositions.
public final class PresetTopAppBar implements Function3 {
    public final GenerationPreset preset;
    public final N.a0_2 presetState;
    public final N.a0_2 titleState;
    public final String title;
    public final N.a0_2 descriptionState;
    public final N.a0_2 temperatureState;
    public final N.a0_2 topPState;
    public final N.a0_2 maxTokensState;
    public final N.a0_2 penaltyState;
    public final N.a0_2 stopState;
    public final N.a0_2 enabledState;
    public final I2.c_2 onBack;

    /**
     * Parameter order differs from field order: the preset comes tenth and enabledState's value
     * eleventh. Swapping two N.a0_2 arguments still compiles but wires the wrong state.
     */
    public PresetTopAppBar(N.a0_2 mutableState, N.a0_2 mutableState2, String str, N.a0_2 mutableState3, N.a0_2 mutableState4, N.a0_2 mutableState5, N.a0_2 mutableState6, N.a0_2 mutableState7, N.a0_2 mutableState8, GenerationPreset generationPreset, N.a0_2 mutableState9, I2.c_2 transform) {
        this.presetState = mutableState;
        this.titleState = mutableState2;
        this.title = str;
        this.descriptionState = mutableState3;
        this.temperatureState = mutableState4;
        this.topPState = mutableState5;
        this.maxTokensState = mutableState6;
        this.penaltyState = mutableState7;
        this.stopState = mutableState8;
        this.preset = generationPreset;
        this.enabledState = mutableState9;
        this.onBack = transform;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        t.l0_2 scope = (t.l0_2) scopeArg;
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // Mask 17 keeps bits 1 and 16, so the skip branch needs exactly bit 16 set: changed = 16
        // or 18 qualifies, 17 does not.
        if ((changed & 17) != 16 || !composer.B()) {
            composer.U(-1224400529);
            // Uses | rather than ||, so every composer.f call runs on each pass even after an
            // earlier one returns true.
            boolean statesChanged = composer.f(this.presetState) | composer.f(this.titleState) | composer.f(this.title)
                    | composer.f(this.descriptionState) | composer.f(this.temperatureState) | composer.f(this.topPState)
                    | composer.f(this.maxTokensState) | composer.f(this.penaltyState) | composer.f(this.stopState);
            GenerationPreset preset = this.preset;
            boolean invalid = statesChanged | composer.h(preset) | composer.f(this.enabledState) | composer.f(this.onBack);
            Object remembered = composer.K();
            // When this test fails, the instance stored via composer.e0 on an earlier pass is cast
            // and reused as onClick.
            if (invalid || remembered == N.l_2.a) {
                Object value = new SavePresetAction(
                        this.onBack,
                        this.title,
                        preset,
                        this.presetState,
                        this.titleState,
                        this.descriptionState,
                        this.temperatureState,
                        this.topPState,
                        this.maxTokensState,
                        this.penaltyState,
                        this.stopState,
                        this.enabledState,
                        0
                );
                composer.e0(value);
                remembered = value;
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            IconButtonKt.i(onClick, null, false, null, TopBarActions.saveButtonContent, composer, 196608, 30);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
