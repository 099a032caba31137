package app.settings.ui;

/**
 * Content lambdas of the chat provider form (SettingsLambda kind 11 and default branch,
 * SecretFieldLambda, ProviderDropdownContent): the base URL field's label and placeholder, the save
 * button's text, the API key field's label, and the provider menu's new-provider item.
 */
public final class ExtensionStatus {
    public static final V.a inputLabel = SettingsComposables.label("settings_provider_base_url", 1049516660);
    public static final V.a inputPlaceholder = SettingsComposables.label("settings_provider_base_url_hint", 1049516661);
    public static final V.a saveButtonContent = SettingsComposables.label("settings_provider_save", 1049516662);
    /** The API key field's label (SecretFieldLambda, the secret row). */
    public static final V.a secretFieldLabel = SettingsComposables.label("settings_secret_field", 1049516666);
    /** The provider menu's last item (ProviderDropdownContent): a new custom provider, with its icon. */
    public static final V.a footerText = SettingsComposables.label("settings_provider_add_custom", 1049516667);
    public static final V.a footerIcon = new V.a(new guide.ShellUi.IconLabel("Filled.Add", "settings_provider_add_custom"), false, 1049516668);

    private ExtensionStatus() {
    }
}
