/*
 * Enumerates the seven capabilities an extension can hold, with a companion instance and a lazily
 * built value kept as static fields.
 */
package app.script;

import app.ralbelix.core.extension.ExtensionCapability$Companion;

public enum ExtensionCapability {
    ReadData,
    WriteData,
    QueryProviders,
    ManageSecrets,
    OwnSettings,
    SlashCommands,
    EventBus;

    public static final ExtensionCapability$Companion Companion = new ExtensionCapability$Companion();
    public static final Object lazyValues$delegate = t2.a.c(t2.g_2.PUBLICATION, new LazyValueFactory(0));
}
