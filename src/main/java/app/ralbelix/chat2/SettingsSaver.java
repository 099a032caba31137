/*
 * Wraps a SettingsCard call as a two-argument composable lambda: the constructor captures the
 * title, description, tag set and three callbacks, and each invoke renders the card with them
 * through the Composer passed as its first argument.
 */
package app.ralbelix.chat2;

import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import icons.ArrowIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSaver implements Function2 {
    public final Set tags;
    public final String title;
    public final String description;
    public final Function0 onConfirm;
    public final I2.g_2 onSuccess;
    public final Function0 onCancel;

    public SettingsSaver(String title, String description, Set tags, Function0 onConfirm, I2.g_2 onSuccess, Function0 onCancel, int i) {
        this.title = title;
        this.description = description;
        this.tags = tags;
        this.onConfirm = onConfirm;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from updateChangedFlags applied to a fixed value, and the six
        // card inputs are the captured ones every time, so new inputs need a new instance.
        ArrowIcons.SettingsCard(this.title, this.description, this.tags, this.onConfirm, this.onSuccess, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
