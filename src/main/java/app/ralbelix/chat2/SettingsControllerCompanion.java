package app.ralbelix.chat2;

/**
 * The companion object of SettingsController (Kotlin's static part). The controller's shared id counter is
 * SettingsController.idCounter; the default callbacks (SwitchFunction kinds 6 and 7) only touch the companion.
 */
public final class SettingsControllerCompanion {
}
