package app.settings.ui;

import kotlin.Unit;
import theme.InterfaceStyle;
import theme.PaletteStyle;
import theme.ThemeMode2;

/**
 * The settings list's references to the appearance setters of SettingsViewModel (tab 2), in the form
 * Kotlin compiles `viewModel::setThemeMode` to: arity, receiver, owner, name and signature, and id
 * selecting the setter (0 setThemeMode, 1 setThemeAccent, 2 setChatBubbleAlpha, 3
 * setChatFontSizeSp, 4 setInterfaceStyle). Invoked with the chosen value.
 */
public final class ViewModelFunctionReference implements I2.c_2, state.ValueHolder {
    public final int arity;
    public final SettingsViewModel receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int id;

    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this.arity = arity;
        this.receiver = (SettingsViewModel) receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.id = id;
    }

    @Override
    public Object i(Object value) {
        return invoke(value);
    }

    /** The text-size slider's setter (DispatchFunction 18) stores its rounded size through this. */
    @Override
    public void set(int value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        SettingsViewModel viewModel = this.receiver;
        switch (this.id) {
            case 0:
                viewModel.setThemeMode((ThemeMode2) value);
                break;
            case 1:
                viewModel.setThemeAccent((PaletteStyle) value);
                break;
            case 2:
                viewModel.setChatBubbleAlpha(((Number) value).floatValue());
                break;
            case 3:
                viewModel.setChatFontSizeSp(((Number) value).intValue());
                break;
            default:
                viewModel.setInterfaceStyle((InterfaceStyle) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
