package components;

import guide.ShellUi;

/**
 * Content lambdas drawn from one flag; kind picks which. 4 and 6 are the icons of the visibility
 * toggle beside a masked field (app.character.ComposableContent kinds 3 and 4: the NovelAI token
 * and the secret field of the settings): with the flag set the value is shown, so the icon offers
 * to hide it, otherwise to show it. 5 is the first entry of the preset card's menu
 * (app.creation.flow.MenuLambda): apply the preset, or, with the flag set (it is the category's active preset,
 * and the entry is off), in use.
 */
public final class FlagContent implements I2.e_2 {
    public final int kind;
    public final boolean flag;

    public FlagContent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 5:
                ShellUi.text(ShellUi.string(this.flag ? "settings_preset_in_use" : "preset_button_apply"), composer);
                break;
            default:
                // Visibility / VisibilityOff, described by what a tap does.
                K.z1_2.a(standin.compose.Icons.get(this.flag ? "Filled.VisibilityOff" : "Filled.Visibility"),
                        ShellUi.string(this.flag ? "shell_hide_value" : "shell_show_value"), null, 0L,
                        (standin.compose.ComposerBase) composer, 0, 12);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
