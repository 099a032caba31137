package app.settings.ui;

/** The secrets section of settings tab 0: the text shown when no secret is saved, and the divider after the section. */
public final class SecretsSectionItems {
    private SecretsSectionItems() {}

    public static final guide.ShellUi.Label secretsEmpty = guide.ShellUi.Label.ofKey("settings_secrets_empty");
    public static final SettingsListItems thirdDivider = SettingsListItems.DIVIDER;
}
