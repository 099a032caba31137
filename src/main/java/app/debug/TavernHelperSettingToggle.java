/*
 * Maps a Boolean from a switch onto one nested flag of TavernHelperSettings. i rebuilds the
 * affected sub-settings from the settings captured at construction, wraps them in a copy of the
 * outer settings and passes the result to onChange. index picks the group and the slot, and the
 * groups that are not touched are passed as null to the outer copy. Because settings is final,
 * each instance always starts from the same settings object.
 */
package app.debug;

import app.ralbelix.core.extension.TavernHelperAmbientSettings;
import app.ralbelix.core.extension.TavernHelperAudioSettings;
import app.ralbelix.core.extension.TavernHelperBgmSettings;
import app.ralbelix.core.extension.TavernHelperMacroSettings;
import app.ralbelix.core.extension.TavernHelperOptimizeSettings;
import app.ralbelix.core.extension.TavernHelperRenderSettings;
import app.ralbelix.core.extension.TavernHelperSettings;

// Each index toggles one boolean setting and passes the updated copy to onChange.
public final class TavernHelperSettingToggle implements I2.c_2 {
    public final int index;
    public final I2.c_2 onChange;
    public final TavernHelperSettings settings;

    /**
     * Indices 0 to 16 each have their own case; any other value, negative ones included, changes
     * the macro setting.
     */
    public TavernHelperSettingToggle(I2.c_2 onChange, TavernHelperSettings settings, int index) {
        this.index = index;
        this.onChange = onChange;
        this.settings = settings;
    }

    public final Object i(Object obj) {
        int i = this.index;
        I2.c_2 transform = this.onChange;
        TavernHelperSettings tavernHelperSettings = this.settings;
        // The cast happens before the switch, so a non-Boolean obj throws ClassCastException. A
        // null obj throws NullPointerException at the first booleanValue call. In every case this
        // happens before onChange runs.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // Audio flags need two levels of copy. bgm is copied from audio.bgm and placed in
                // the second argument of the audio copy, and that audio copy goes in the first
                // group slot of the outer copy. Index 0 sets the first bgm flag and index 1 the
                // second.
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, TavernHelperAudioSettings.copy(tavernHelperSettings.audio, false, TavernHelperBgmSettings.copy(tavernHelperSettings.audio.bgm, bool.booleanValue(), false, 14), null, 5), null, null, null, 30));
                return kotlin.Unit.INSTANCE;
            case 1:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, TavernHelperAudioSettings.copy(tavernHelperSettings.audio, false, TavernHelperBgmSettings.copy(tavernHelperSettings.audio.bgm, false, bool.booleanValue(), 11), null, 5), null, null, null, 30));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Indices 2 and 3 follow the same path through audio.ambient, which is passed as
                // the third argument of the audio copy while the bgm argument is null.
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, TavernHelperAudioSettings.copy(tavernHelperSettings.audio, false, null, TavernHelperAmbientSettings.copy(tavernHelperSettings.audio.ambient, bool.booleanValue(), false, 14), 3), null, null, null, 30));
                return kotlin.Unit.INSTANCE;
            case 3:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, TavernHelperAudioSettings.copy(tavernHelperSettings.audio, false, null, TavernHelperAmbientSettings.copy(tavernHelperSettings.audio.ambient, false, bool.booleanValue(), 11), 3), null, null, null, 30));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Indices 4 to 8 fill optimize slots 1 to 5, and, out of order, indices 10 and 11
                // fill slots 6 and 7. The optimize copy sits in the third group slot of the outer
                // copy.
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, bool.booleanValue(), false, false, false, false, false, false, 254), null, 23));
                return kotlin.Unit.INSTANCE;
            case 5:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, false, bool.booleanValue(), false, false, false, false, false, 253), null, 23));
                return kotlin.Unit.INSTANCE;
            case 6:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, false, false, bool.booleanValue(), false, false, false, false, 251), null, 23));
                return kotlin.Unit.INSTANCE;
            case 7:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, false, false, false, bool.booleanValue(), false, false, false, 247), null, 23));
                return kotlin.Unit.INSTANCE;
            case 8:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, false, false, false, false, bool.booleanValue(), false, false, 239), null, 23));
                return kotlin.Unit.INSTANCE;
            case 9:
                // Index 9 is the audio group's own flag: it is set directly as the first argument
                // of the audio copy, with no nested bgm or ambient copy.
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, TavernHelperAudioSettings.copy(tavernHelperSettings.audio, bool.booleanValue(), null, null, 6), null, null, null, 30));
                return kotlin.Unit.INSTANCE;
            case 10:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, false, false, false, false, false, bool.booleanValue(), false, 223), null, 23));
                return kotlin.Unit.INSTANCE;
            case 11:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, TavernHelperOptimizeSettings.copy(tavernHelperSettings.optimize, false, false, false, false, false, false, bool.booleanValue(), 127), null, 23));
                return kotlin.Unit.INSTANCE;
            case 12:
                // Indices 12 to 16 fill render slots 1 to 5, and render goes in the fourth group
                // slot of the outer copy.
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, null, TavernHelperRenderSettings.copy(tavernHelperSettings.render, bool.booleanValue(), false, false, false, false, 126), 15));
                return kotlin.Unit.INSTANCE;
            case 13:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, null, TavernHelperRenderSettings.copy(tavernHelperSettings.render, false, bool.booleanValue(), false, false, false, 123), 15));
                return kotlin.Unit.INSTANCE;
            case 14:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, null, TavernHelperRenderSettings.copy(tavernHelperSettings.render, false, false, bool.booleanValue(), false, false, 119), 15));
                return kotlin.Unit.INSTANCE;
            case 15:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, null, TavernHelperRenderSettings.copy(tavernHelperSettings.render, false, false, false, bool.booleanValue(), false, 111), 15));
                return kotlin.Unit.INSTANCE;
            case 16:
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, null, null, TavernHelperRenderSettings.copy(tavernHelperSettings.render, false, false, false, false, bool.booleanValue(), 63), 15));
                return kotlin.Unit.INSTANCE;
            default:
                // Calling getClass on macro throws NullPointerException if macro is null. The
                // macro group is then replaced by a new TavernHelperMacroSettings built from the
                // value alone rather than copied, and it goes in the second group slot.
                tavernHelperSettings.macro.getClass();
                transform.i(TavernHelperSettings.copy(tavernHelperSettings, null, new TavernHelperMacroSettings(bool.booleanValue()), null, null, 27));
                return kotlin.Unit.INSTANCE;
        }
    }
}
