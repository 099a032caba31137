/*
 * Builds exposed dropdown menu entries: for each (id, label) pair in NovelAiImageSettings.options
 * it emits one o_2.b entry whose text wraps a TextContent of kind 10 holding the label, and whose
 * click runs a kind 0 SelectSettingAction for that id. When the flags test passes and composer.B()
 * is true, it calls composer.O() and emits no entries.
 */
package app.settings.ui;

import K.o_2;
import N.a0_2;
import N.p_2;
import androidx.compose.foundation.layout.ColumnScope;
import app.character.TextContent;
import app.ralbelix.core.provider.NovelAiImageSettings;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDropdownContent implements Function3 {
    public final SettingsViewModel viewModel;
    public final a0_2 selectedState;

    public SettingsDropdownContent(SettingsViewModel settingsVm, a0_2 state) {
        this.viewModel = settingsVm;
        this.selectedState = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        ColumnScope menuScope = (ColumnScope) receiver;
        p_2 composer = (p_2) composerArg;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(menuScope, "$this$ExposedDropdownMenu");
        if ((flags & 17) != 16 || !composer.B()) {
            NovelAiImageSettings.Companion.getClass();
            // Entries appear in the iteration order of options; an empty list emits no entries.
            Iterator it = NovelAiImageSettings.options.iterator();
            while (it.hasNext()) {
                Pair option = (Pair) it.next();
                String samplerId = (String) option.getFirst();
                String label = (String) option.getSecond();
                V.a text = V.b_2.b(795499907, new TextContent(10, label), composer);
                // U and p(false) wrap the cached-action lookup in each iteration; keep them paired
                // if this block changes.
                composer.U(-1746271574);
                SettingsViewModel settingsVm = this.viewModel;
                // Reuse the remembered click action unless its inputs changed
                boolean inputsChanged = composer.h(settingsVm) | composer.f(samplerId);
                Object remembered = composer.K();
                if (inputsChanged || remembered == N.l_2.a) {
                    remembered = new SelectSettingAction(settingsVm, samplerId, this.selectedState, 0);
                    composer.e0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                o_2.b(text, onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
