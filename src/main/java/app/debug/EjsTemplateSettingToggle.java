/*
 * Turns a Boolean from a switch into a new EjsTemplateSettings value. i builds a copy of the
 * settings captured at construction, with the incoming value in one positional boolean slot chosen
 * by index, and hands that copy to onChange. Nothing is stored back here, so the same instance
 * always copies the same settings; a toggle built before an earlier change still starts from the
 * older settings.
 */
package app.debug;

import app.ralbelix.core.extension.EjsTemplateSettings;

// Each index toggles one boolean setting and passes the updated copy to onChange.
public final class EjsTemplateSettingToggle implements I2.c_2 {
    public final int index;
    public final I2.c_2 onChange;
    public final EjsTemplateSettings settings;

    /**
     * index is taken as given: values 0 to 15 each have their own case, and any other value,
     * negative ones included, falls to the default case.
     */
    public EjsTemplateSettingToggle(I2.c_2 onChange, EjsTemplateSettings settings, int index) {
        this.index = index;
        this.onChange = onChange;
        this.settings = settings;
    }

    /**
     * obj must be a Boolean. Any other type throws ClassCastException and null throws
     * NullPointerException on unboxing, in both cases before onChange is called; otherwise the
     * result is always Unit.
     */
    public final Object i(Object obj) {
        I2.c_2 transform = this.onChange;
        // index is not the argument position: counting the 17 boolean slots of copy from 1, index
        // 0 fills slot 1, 9 fills 2, 10 fills 3, 13 fills 4, 14 fills 5, 11 fills 6, 15 fills 7,
        // the default fills 8, 1 fills 9, 2 fills 10, 8 fills 11, 3 fills 12, 12 fills 13, 4 fills
        // 14, 5 fills 15, 6 fills 16 and 7 fills 17.
        switch (this.index) {
            case 0:
                // Every other boolean slot is passed as false, and each case passes a trailing int
                // that no other case uses, so a case's slot and its int are edited as a pair.
                transform.i(EjsTemplateSettings.copy(this.settings, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, 2097150));
                return kotlin.Unit.INSTANCE;
            case 1:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, 2096895));
                return kotlin.Unit.INSTANCE;
            case 2:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, 2088959));
                return kotlin.Unit.INSTANCE;
            case 3:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, 2064383));
                return kotlin.Unit.INSTANCE;
            case 4:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, 1966079));
                return kotlin.Unit.INSTANCE;
            case 5:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, 1835007));
                return kotlin.Unit.INSTANCE;
            case 6:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, 1572863));
                return kotlin.Unit.INSTANCE;
            case 7:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), 1048575));
                return kotlin.Unit.INSTANCE;
            case 8:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, 2080767));
                return kotlin.Unit.INSTANCE;
            case 9:
                transform.i(EjsTemplateSettings.copy(this.settings, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, 2097149));
                return kotlin.Unit.INSTANCE;
            case 10:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, false, false, false, false, 2097147));
                return kotlin.Unit.INSTANCE;
            case 11:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, false, 2097119));
                return kotlin.Unit.INSTANCE;
            case 12:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, 2031615));
                return kotlin.Unit.INSTANCE;
            case 13:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, false, false, false, 2097143));
                return kotlin.Unit.INSTANCE;
            case 14:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, false, false, 2097135));
                return kotlin.Unit.INSTANCE;
            case 15:
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, false, 2097087));
                return kotlin.Unit.INSTANCE;
            default:
                // The default case fills slot 8, so an unexpected index writes that setting
                // instead of failing.
                transform.i(EjsTemplateSettings.copy(this.settings, false, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, false, false, false, false, false, false, false, 2097023));
                return kotlin.Unit.INSTANCE;
        }
    }
}
