package app.settings.ui;

/** The preset categories settings tab 0 offers (model.BackendType in declaration order), read before the category chips. */
public final class EmptyPromptSets {
    private EmptyPromptSets() {}

    public static final java.util.Set ENTRIES = java.util.Collections.unmodifiableSet(
            new java.util.LinkedHashSet<>(java.util.Arrays.asList(model.BackendType.values())));

    /** Read only to load this class (PageSwipeHandler). */
    public static final java.util.Set promptSet = ENTRIES;

    /** Read only to load this class (PresetEditorContent). */
    public static final java.util.Set empty = java.util.Collections.emptySet();

    /** Moves the entry at from to position to in the list the state holds (a new list is written back). */
    public static void changePage(int from, int to, N.a0_2 listState) {
        java.util.List list = new java.util.ArrayList((java.util.List) listState.getValue());
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) return;
        list.add(to, list.remove(from));
        listState.setValue(list);
    }
}
