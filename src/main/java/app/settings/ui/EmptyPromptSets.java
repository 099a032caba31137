package app.settings.ui;

/** The preset categories settings tab 0 offers (model.BackendType in declaration order), read before the category chips. */
public final class EmptyPromptSets {
    private EmptyPromptSets() {}

    public static final java.util.Set ENTRIES = java.util.Collections.unmodifiableSet(
            new java.util.LinkedHashSet<>(java.util.Arrays.asList(model.BackendType.values())));
}
