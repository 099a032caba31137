package app.creation.flow;

/**
 * The built-in extensions the creation card offers as chips (CreationCardContent: one chip per entry, labelled by
 * ordinal with strings 0x7f0901a3..0x7f0901a5; the chosen one is kept in the card's extension state, DeferredActionTask
 * kind 10). The code does not say which extension each is, so each constant is named, neutrally, after its label's id.
 */
public enum BuiltInExtension {
    S_7f0901a3(0x7f0901a3),
    S_7f0901a4(0x7f0901a4),
    S_7f0901a5(0x7f0901a5);

    /** The constants in order (Kotlin's entries). */
    public static final java.util.List<BuiltInExtension> entries = java.util.List.of(values());

    /** The string id of the chip's label. */
    public final int labelRes;

    BuiltInExtension(int labelRes) {
        this.labelRes = labelRes;
    }
}
