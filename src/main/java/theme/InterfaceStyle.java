package theme;

/** The look of the app (preference interface_style): Classic material screens or the DSH style. */
public enum InterfaceStyle {
    Classic,
    Dsh;

    /** All styles in declaration order (Kotlin's entries, as the decompiled lookups read them). */
    public static final kotlin.enums.EnumEntries<InterfaceStyle> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
