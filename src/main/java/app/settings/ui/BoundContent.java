package app.settings.ui;

/**
 * Rows of the provider settings bound to the state and an action, by kind. Kind 10 (state, view model, delete
 * action): a custom configuration's name as a field (kept when the provider is saved) and a Delete button (the action
 * puts the configuration's id in the delete confirmation's state). Kind 12 (view model, onQuickSwitch, state): the provider in use and the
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
            ImageSettingsState state = (ImageSettingsState) first;
            // Only a custom configuration has a name of its own and can be deleted.
            if (app.ralbelix.core.provider.ProviderRegistry.isCustom(state.providerId)) {
                SettingsViewModel viewModel = (SettingsViewModel) second;
                kotlin.jvm.functions.Function1 delete = (kotlin.jvm.functions.Function1) third;
                String rawId = app.ralbelix.core.provider.ProviderRegistry.customIdOf(state.providerId);
                I2.c_2 rename = text -> {
                    SettingsTextUpdates.setProviderLabel(viewModel, (String) text);
                    return kotlin.Unit.INSTANCE;
                };
                K.U2_2.a(state.providerLabel, rename, Z.n_2.a, false, false, null, guide.ShellUi.Label.ofKey("settings_custom_provider_name"), null, null, null, null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 8257336);
                // The delete confirmation (W.AppHelpers.SettingsScreen) opens for the id put in the state.
                guide.ShellUi.button((kotlin.jvm.functions.Function0<Object>) () -> delete.invoke(rawId), guide.ShellUi.string("settings_delete_provider"), c);
            }
        } else {
            ImageSettingsState state = (ImageSettingsState) ((androidx.compose.runtime.State) third).getValue();
            app.repository.CharacterRepository repository = ((SettingsViewModel) first).providerController;
            guide.ShellUi.text(guide.ShellUi.string("settings_provider_in_use") + ": " + state.providerLabel, c);
            // The provider card: choosing a provider switches to it and keeps the choice; manage opens the provider settings.
            kotlin.jvm.functions.Function1 onSelect = id -> U2.y_2.s((kotlinx.coroutines.CoroutineScope) repository.scope, null, null,
                    (kotlin.jvm.functions.Function2) (scope, cont) -> app.ralbelix.preset.SettingsJobsKt.SwitchProviderJob(repository, (String) id, true, (kotlin.coroutines.Continuation) cont), 3);
            guide.ComposeHelpers.ProviderList(state, onSelect, ((kotlin.jvm.functions.Function0<Object>) second)::invoke, (runtime.UiComposer) c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
