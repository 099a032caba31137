/*
 * Builds the items of an exposed dropdown menu from the strings in NovelAiImageSettings.samplers.
 * For each string, f makes a label through LabelContent and a click action. The click action is a
 * PresetApplyLambda with variant 0, which writes the string into the first state and sets the
 * second state to false. The action object returned by g4.K() is reused unless g4.f(str) is true
 * or that object equals N.l_2.a.
 */
package app.settings.ui;

import app.character.LabelContent;
import app.ralbelix.core.provider.NovelAiImageSettings;

import java.util.List;

/**
 * Dropdown menu content with one item per entry of the NovelAI model list.
 */
public final class NovelAiModelDropdownContent implements I2.f_2 {
    public final N.a0_2 $modelState$delegate;
    public final N.a0_2 $flagState$delegate;

    public NovelAiModelDropdownContent(N.a0_2 mutableState, N.a0_2 mutableState2) {
        this.$modelState$delegate = mutableState;
        this.$flagState$delegate = mutableState2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        t.x_2 columnScope = (t.x_2) obj;
        N.p_2 g4 = (N.p_2) obj2;
        int number = ((java.lang.Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
        // The body is skipped only when the flag word has bit 16 set and bit 1 clear and g4.B() is
        // true. For example, 16 passes the mask test, while 17 and 0 do not.
        if ((number & 17) == 16 && g4.B()) {
            g4.O();
        } else {
            NovelAiImageSettings.Companion.getClass();
            // Items follow the order of NovelAiImageSettings.samplers, and an empty list gives an
            // empty menu.
            for (String str : NovelAiImageSettings.samplers) {
                V.a itemLabel = V.b_2.b(1403888042, new LabelContent(8, str), g4);
                g4.U(-1746271574);
                boolean changed = g4.f(str);
                Object onClick = g4.K();
                if (changed || onClick == N.l_2.a) {
                    onClick = new PresetApplyLambda(str, this.$modelState$delegate, this.$flagState$delegate, 0);
                    g4.e0(onClick);
                }
                I2.a onClickAction = (I2.a) onClick;
                g4.p(false);
                K.o_2.b(itemLabel, onClickAction, null, null, null, false, null, null, g4, 6, 508);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
