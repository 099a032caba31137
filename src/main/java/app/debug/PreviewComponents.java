package app.debug;

import app.settings.ui.ImageSettingsState;

/**
 * The image generation entry of the settings (ScreenContentLambda2 kind 17, "imagegen_entry"): a button
 * opening the image generation settings (onOpen), and the image provider the settings now use.
 */
public final class PreviewComponents {
    private PreviewComponents() {}

    public static void SettingsPreview(ImageSettingsState state, I2.a onOpen, N.p_2 composer, int changed) {
        K.K1_2.k(onOpen, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), false, null, null, null, null,
                guide.ShellUi.Label.ofKey("settings_image_generation"), composer, 805306416, 508);
        K.A4.b(app.ralbelix.creation.CreationKt.getLocalizedString("settings_image_provider", state.imageProviderId), null,
                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
