/*
 * Builds one image-settings row as a Function3. It keeps a remembered boolean that starts false
 * and resolves a label for the selected NovelAI model. It then passes the boolean, a callback
 * built on that boolean's state, and a ComposeBlock holding the label, the state and the view
 * model to K.e1_2.a. Both remembered values are built once and reused on later calls.
 */
package app.settings.ui;

import app.character.ComposeBlock;
import app.ralbelix.core.provider.NovelAiImageSettings;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSettingsItem implements Function3 {
    public final ImageSettingsState state;
    public final SettingsViewModel viewModel;

    public ImageSettingsItem(ImageSettingsState imageSettingsState, SettingsViewModel settingsViewModel) {
        this.state = imageSettingsState;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        N.p_2 composer = (N.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The body runs when the masked bits are not exactly 16 or when B() returns false. For
        // example, changed = 17 gives 17 & 17 = 17, so the body runs, while changed = 16 runs it
        // only if B() is false; otherwise O() is called.
        if ((changed & 17) != 16 || !composer.B()) {
            composer.U(1849434622);
            Object rememberedValue = composer.K();
            N.U_2 empty = N.l_2.a;
            // K() returning the N.l_2.a marker means nothing is remembered yet, so the false state
            // is built and handed to e0 only on that first pass.
            if (rememberedValue == empty) {
                rememberedValue = N.d.N(Boolean.FALSE, N.U_2.i);
                composer.e0(rememberedValue);
            }
            N.a0_2 mutableState = (N.a0_2) rememberedValue;
            composer.p(false);
            NovelAiImageSettings.Companion.getClass();
            // Look up the display label for the selected model, falling back to the raw value
            Iterator it = NovelAiImageSettings.models.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Pair) next).getFirst(), this.state.novelAiSettings.model)) {
                        // obj3 is reused to carry the first pair whose first value equals the
                        // model; null marks no match.
                        obj3 = next;
                        break;
                    }
                } else {
                    obj3 = null;
                    break;
                }
            }
            Pair pair = (Pair) obj3;
            String str = pair != null ? (String) pair.getSecond() : null;
            if (str == null) {
                str = this.state.novelAiSettings.model;
            }
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.U(5004770);
            Object rememberedValue2 = composer.K();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterLambda(mutableState, 6);
                composer.e0(rememberedValue2);
            }
            Function1 onToggle = (Function1) rememberedValue2;
            composer.p(false);
            K.e1_2.a(booleanValue, onToggle, null, V.b_2.b(-1361171286, new ComposeBlock(str, mutableState, this.viewModel, 8), composer), composer, 3120, 4);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
