package app.settings.ui;

/**
 * Rows of the provider settings bound to the state and an action, by kind. Kind 10 (state, view model, rename
 * action): the custom provider's name with a Rename button that opens the name dialog filled with it (the action
 * puts the name in the dialog's state). Kind 12 (view model, onQuickSwitch, state): the provider in use and the
 * provider card (guide.ComposeHelpers.ProviderList): its menu switches the provider, its manage button opens the
 * provider settings (onQuickSwitch).
 */
public final class BoundContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BoundContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.B()) {
            c.O();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 10) {
            String name = ((ImageSettingsState) first).providerLabel;
            kotlin.jvm.functions.Function1 rename = (kotlin.jvm.functions.Function1) third;
            guide.ShellUi.text(guide.ShellUi.string("settings_custom_provider_name") + ": " + name, c);
            guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> rename.invoke(name), guide.ShellUi.string("settings_rename"), c);
        } else {
            ImageSettingsState state = (ImageSettingsState) ((androidx.compose.runtime.State) third).getValue();
            app.repository.CharacterRepository repository = ((SettingsViewModel) first).providerController;
            guide.ShellUi.text(guide.ShellUi.string("settings_provider_in_use") + ": " + state.providerLabel, c);
            // The provider card: choosing a provider switches to it and keeps the choice; manage opens the provider settings.
            functions.Transform onSelect = id -> U2.y_2.s((kotlinx.coroutines.CoroutineScope) repository.scope, null, null,
                    (kotlin.jvm.functions.Function2) (scope, cont) -> app.ralbelix.preset.SettingsJobsKt.SwitchProviderJob(repository, (String) id, true, (kotlin.coroutines.Continuation) cont), 3);
            guide.ComposeHelpers.ProviderList(state, onSelect, ((kotlin.jvm.functions.Function0<Object>) second)::invoke, (runtime.UiComposer) c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
