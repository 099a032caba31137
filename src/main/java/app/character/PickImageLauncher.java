package app.character;

/**
 * The document/image picker action under the name its callers build it by (top bar kind 3 any type,
 * creation cover kind 5 "image/*", source file kind 6 text, chat images kind 4); the launch is
 * ExtensionStatus's. The launcher is the one rememberLauncherForActivityResult gives (c.h_2),
 * whatever type the caller holds it under.
 */
public final class PickImageLauncher extends ExtensionStatus {
    public PickImageLauncher(Object launcher, int kind) {
        super((c.h_2) launcher, kind);
    }
}
