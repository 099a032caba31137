/*
 * Draws the provider card's content only when the composer says it must run. It shows a button
 * labelled with the selected provider's display name, then a call that gets the expanded flag, a
 * close action and a lambda that adds one entry per option, then a manage button that runs
 * onManage. expandedState is the one state shared by the open, close and choose actions; choosing
 * an entry clears it before onSelect gets the option's id.
 */
package chat;

import app.settings.ui.ImageSettingsState;
import app.settings.ui.ProviderSwitchOption;
import guide.ComposeHelpers;
import guide.ShellUi;
import java.util.List;
import standin.compose.ComposerBase;

/**
 * The provider card's content (guide.ComposeHelpers.ProviderList): the selected provider's name as a button that opens
 * a menu of the options (built-in and custom providers); choosing one hands its id to onSelect and closes the menu;
 * a manage button opens the custom providers (onManage).
 */
public final class ProviderMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ImageSettingsState state;
    public final kotlin.jvm.functions.Function0<?> onManage;
    public final runtime.MutableState expandedState;
    /**
     * Every element must be a ProviderSwitchOption, because the entry loop casts each one; any
     * other element throws ClassCastException when the entries are built.
     */
    public final List options;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ProviderMenuContent(ImageSettingsState state, kotlin.jvm.functions.Function0<?> onManage, runtime.MutableState expandedState,
            List options, kotlin.jvm.functions.Function1 onSelect) {
        this.state = state;
        this.onManage = onManage;
        this.expandedState = expandedState;
        this.options = options;
        this.onSelect = onSelect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        // When the composer reports nothing to redraw, all three parts are skipped and Unit is
        // returned.
        if (!ShellUi.mustRun(composer, changed)) return kotlin.Unit.INSTANCE;
        ComposerBase c = (ComposerBase) composer;
        kotlin.jvm.functions.Function0<Object> open = () -> {
            expandedState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> close = () -> {
            expandedState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        ShellUi.button(open, ComposeHelpers.getProviderDisplayName(state), composer);
        // The first argument is expandedState's value as read at this moment, so open, close or
        // choose changing the state makes the card run again with the new value; the stored value
        // must be a Boolean or this cast fails.
        K.o_2.a((Boolean) expandedState.getValue(), close, null, 0L, null, null, null, 0L, 0f, 0f,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (menuScope, composer2, changed2) -> {
                    for (Object item : options) {
                        ProviderSwitchOption option = (ProviderSwitchOption) item;
                        // Each choose action captures the option of its own iteration, so a tap
                        // hands on that entry's id and no other.
                        kotlin.jvm.functions.Function0<Object> choose = () -> {
                            // The flag is cleared before onSelect runs, so it is already false
                            // even if onSelect throws.
                            expandedState.setValue(Boolean.FALSE);
                            onSelect.invoke(option.id);
                            return kotlin.Unit.INSTANCE;
                        };
                        K.o_2.b(new ShellUi.Label(option.label), choose, null, null, null, true, null, null, (ComposerBase) composer2, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
        ShellUi.button(onManage, ShellUi.string("shell_manage_providers"), composer);
        return kotlin.Unit.INSTANCE;
    }
}
