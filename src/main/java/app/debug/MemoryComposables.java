package app.debug;

import guide.ShellUi;

/** Text slots of the memory settings card (MemoryScreenContent kind 0): the button that opens the settings dialog. */
public final class MemoryComposables {
    private MemoryComposables() {}

    public static final ShellUi.Label buttonContent = ShellUi.Label.ofKey("memory_settings_edit");
}
