package app.debug;

import java.util.Set;

/**
 * The item cards of the extensions page's list (ExtensionListItemContent kinds 0 and 1).
 */
public final class ExtensionComponents {
    private ExtensionComponents() {}

    /**
     * One extension: its name and description, its runtime status (last event, last error) when the host has one,
     * a switch showing whether it is loaded (disabled for a locked built-in; flipping it runs onToggle), and two
     * buttons: settings (onPrimaryAction opens its settings sheet) and debug (onSecondaryAction opens its debug sheet),
     * in one card.
     */
    public static void ExtensionCard(ExtensionInfo extension, ExtensionRuntimeStatus status, I2.a onToggle, I2.a onPrimaryAction,
            I2.a onSecondaryAction, N.p_2 composer, int changed) {
        K.K1_2.d(null, null, null, null, (I2.f_2) (scope, c, ch) -> {
            card(extension, status, onToggle, onPrimaryAction, onSecondaryAction, (N.p_2) c);
            return t2.y_2.a;
        }, composer, 0, 15);
    }

    private static void card(ExtensionInfo extension, ExtensionRuntimeStatus status, I2.a onToggle, I2.a onPrimaryAction,
            I2.a onSecondaryAction, N.p_2 composer) {
        text(extension.name, composer);
        text(extension.description, composer);
        if (extension.locked) {
            text(app.ralbelix.creation.CreationKt.getLocalizedString("extension_locked"), composer);
        }
        if (status != null && status.lastEvent != null) {
            text(app.ralbelix.creation.CreationKt.getLocalizedString("extension_status_event", status.lastEvent), composer);
        }
        if (status != null && status.lastError != null) {
            text(app.ralbelix.creation.CreationKt.getLocalizedString("extension_status_error", status.lastError), composer);
        }
        androidx.compose.material3.a.a(extension.loaded, I2.c_2.of((kotlin.jvm.functions.Function1<Object, Object>) checked -> onToggle.a()),
                null, !extension.locked, null, composer, 0, 0x14);
        K.K1_2.m(onPrimaryAction, null, false, null, null, null, guide.ShellUi.Label.ofKey("extension_card_settings"), composer, 805306368, 510);
        K.K1_2.m(onSecondaryAction, null, false, null, null, null, guide.ShellUi.Label.ofKey("extension_card_debug"), composer, 805306368, 510);
    }

    /** One character's assets and its regex scripts' switches (ExtensionAssets.AssetSelection), in one card. */
    public static void CharacterCard(CharacterAssetInfo character, Set selected, I2.c_2 onChange, N.p_2 composer, int changed) {
        K.K1_2.d(null, null, null, null, (I2.f_2) (scope, c, ch) -> {
            ExtensionAssets.AssetSelection(character, selected, onChange, c, changed);
            return t2.y_2.a;
        }, composer, 0, 15);
    }

    private static void text(String text, N.p_2 composer) {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
