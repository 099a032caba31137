/*
 * Builds a copy of an OpenAiCompatibilitySettings with one boolean argument of copy$default
 * replaced by enabled. The argument is chosen by mode. As a Function1 it takes the settings object
 * and returns the new copy, and the receiver is left unchanged.
 */
package app.ralbelix.preset;

import app.ralbelix.core.provider.OpenAiCompatibilitySettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles a single compatibility flag, selected by {@code mode}, and leaves every other setting as it is.
 */
public final class CompatibilityUpdater implements Function1 {
    /**
     * Picks the argument slot that receives enabled: 0 through 4 each pick their own slot, and any
     * other value, 5 included, falls to the default branch.
     */
    public final int mode;
    public final boolean enabled;

    public CompatibilityUpdater(int i4, boolean z4) {
        this.mode = i4;
        this.enabled = z4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The last argument is the mask of parameters that keep their current value
        switch (this.mode) {
            case 0:
                // The cast runs before the null check, so an argument of another type fails with
                // ClassCastException and null fails the check.
                Intrinsics.checkNotNullParameter((OpenAiCompatibilitySettings) obj, "$this$updateCompatibility");
                // 8159 is 8191 with only bit 5 cleared, so only the sixth argument, enabled, is
                // taken and the other twelve keep the receiver's values; the false literals in
                // set-bit slots are ignored.
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, this.enabled, null, false, false, false, false, false, null, 8159);
            case 1:
                Intrinsics.checkNotNullParameter((OpenAiCompatibilitySettings) obj, "$this$updateCompatibility");
                // 6143 clears only bit 11, so enabled lands in the twelfth argument.
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, false, null, false, false, false, false, this.enabled, null, 6143);
            case 2:
                Intrinsics.checkNotNullParameter((OpenAiCompatibilitySettings) obj, "$this$updateCompatibility");
                // The same scheme holds here and below: 8063 clears bit 7 (eighth argument), 7167
                // bit 10 (eleventh), 7935 bit 8 (ninth) and 7679 bit 9 (tenth).
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, false, null, this.enabled, false, false, false, false, null, 8063);
            case 3:
                Intrinsics.checkNotNullParameter((OpenAiCompatibilitySettings) obj, "$this$updateCompatibility");
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, false, null, false, false, false, this.enabled, false, null, 7167);
            case 4:
                Intrinsics.checkNotNullParameter((OpenAiCompatibilitySettings) obj, "$this$updateCompatibility");
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, false, null, false, this.enabled, false, false, false, null, 7935);
            default:
                Intrinsics.checkNotNullParameter((OpenAiCompatibilitySettings) obj, "$this$updateCompatibility");
                return OpenAiCompatibilitySettings.copy$default((OpenAiCompatibilitySettings) obj, null, null, null, null, null, false, null, false, false, this.enabled, false, false, null, 7679);
        }
    }
}
