package app.settings.ui;

/** The dividers after the provider quick switch and after the image generation entry (settings tab 0). */
public final class QuickSwitchItems {
    private QuickSwitchItems() {}

    public static final SettingsListItems quickDivider = SettingsListItems.DIVIDER;
    public static final SettingsListItems imageGenDivider = SettingsListItems.DIVIDER;
}
