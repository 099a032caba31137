package app.debug;

import java.util.Set;

/**
 * The item cards of the extensions page's list (ExtensionListItemContent kinds 0 and 1).
 */
public final class ExtensionComponents {
    private ExtensionComponents() {}

    /**
     * One extension in a card: the first commit's ExtensionCardContent (icon, name and description, the settings and
     * debug actions, the switch (disabled for a locked built-in), the status's last error and the permission chips).
     * onPrimaryAction opens the settings sheet, which only the built-ins with settings have (ExtensionPage shows one
     * for tavern-helper-compat and ejs-template-compat); onSecondaryAction opens the debug sheet.
     */
    public static void ExtensionCard(ExtensionInfo extension, ExtensionRuntimeStatus status, I2.a onToggle, I2.a onPrimaryAction,
            I2.a onSecondaryAction, N.p_2 composer, int changed) {
        boolean hasSettings = "tavern-helper-compat".equals(extension.id) || "ejs-template-compat".equals(extension.id);
        composer.W(-1425226047);
        K.K1_2.d(null, null, null, null, V.b_2.b(-1425226046,
                new ExtensionCardContent(status, extension, hasSettings, onPrimaryAction, true, onSecondaryAction, onToggle), composer),
                composer, 0, 15);
        // ExtensionPresetContent 0 restarts the card (the restart group opened above).
        N.p0_2 scope = composer.t();
        if (scope != null) {
            scope.block = new ExtensionPresetContent(extension, status, onToggle, onPrimaryAction, onSecondaryAction, changed, 0);
        }
    }

    /** One character's assets and its regex scripts' switches (ExtensionAssets.AssetSelection), in one card. */
    public static void CharacterCard(CharacterAssetInfo character, Set selected, I2.c_2 onChange, N.p_2 composer, int changed) {
        K.K1_2.d(null, null, null, null, (I2.f_2) (scope, c, ch) -> {
            ExtensionAssets.AssetSelection(character, selected, onChange, c, changed);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 15);
    }
}
