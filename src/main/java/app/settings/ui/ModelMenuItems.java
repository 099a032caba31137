/*
 * Composes the dropdown entries from the NovelAiImageSettings.noiseSchedules strings. Each entry
 * is labelled with LabelContent 9 and emitted through K.o_2.b.
 */
package app.settings.ui;

import app.character.LabelContent;
import app.ralbelix.core.provider.NovelAiImageSettings;
import java.util.List;

/**
 * Menu body with one item per entry of NovelAiImageSettings.noiseSchedules; an empty list emits no items.
 * Each click runs PresetApplyLambda variant 1 with that option and both states.
 */
public final class ModelMenuItems implements I2.f_2 {
    public final N.a0_2 modelState;
    public final N.a0_2 flagState;

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        t.x_2 spacingFactory = (t.x_2) receiver;
        N.p_2 composer = (N.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spacingFactory, "$this$ExposedDropdownMenu");
        // Only bits 1 and 16 matter: 16 alone, with B() true, skips the body, while 17 or 0 draws
        // the items.
        int flags = intValue & 17;
        if (flags == 16 && composer.B()) {
            composer.O();
        } else {
            NovelAiImageSettings.Companion.getClass();
            // One menu item per available option
            for (String str : NovelAiImageSettings.noiseSchedules) {
                V.a itemText = V.b_2.b(-1916700589, new LabelContent(9, str), composer);
                composer.U(-1746271574);
                // The click action is keyed on the option string. A PresetApplyLambda is rebuilt
                // when the string in that slot changes, or when K() returns the N.l_2.a marker,
                // and is otherwise reused.
                boolean changed = composer.f(str);
                Object cachedValue = composer.K();
                if (changed || cachedValue == N.l_2.a) {
                    // Both states are passed on exactly as they came in through the constructor.
                    cachedValue = new PresetApplyLambda(str, modelState, flagState, 1);
                    composer.e0(cachedValue);
                }
                I2.a onClick = (I2.a) cachedValue;
                composer.p(false);
                K.o_2.b(itemText, onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ModelMenuItems(N.a0_2 modelState, N.a0_2 flagState) {
        this.modelState = modelState;
        this.flagState = flagState;
    }
}
