package app.settings.ui;

/**
 * A model picker item's onClick (ProviderDropdownContent kind 0, with kind 1 here): stores the
 * picked model name through setModel and closes the menu.
 */
public final class OutletPromptInjectorCompanion implements I2.a {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final String model;
    public final N.a0_2 expanded;

    public OutletPromptInjectorCompanion(SettingsViewModel viewModel, String model, N.a0_2 expanded, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.model = model;
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        this.viewModel.setModel(this.model);
        this.expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
