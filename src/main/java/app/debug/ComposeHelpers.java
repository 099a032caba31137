package app.debug;

import androidx.compose.runtime.Composer;

/**
 * Shared composables the screens call under this name (restarted through app.navigation.BookScreenHost and
 * FileScreenHost). Other members used elsewhere under this name belong to their screens and are added there.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** listOf(element): an immutable list holding only element (MarkdownRules' extensions, ActionRunner2 4). */
    public static java.util.List singletonList2(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The text an image shows while it loads or when there is none (e.g. a name), in the given style. */
    public static void fallbackText(String text, text.TextStyleRef style, Composer composer, int changed) {
        K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
    }

    /**
     * The image stored in file, clipped to shape; while it loads, or when the file is missing, label in
     * textStyle stands in (app.navigation.ImageContent 0 / EmptyContent). The image is described by label.
     */
    public static void fileImage(java.io.File file, String label, Object modifier, Object shape, text.TextStyleRef textStyle,
            Composer composer, int changed, int defaults) {
        if (file != null && file.exists()) {
            U1.C_2.H(file, label, modifier, composer, changed);
        } else {
            fallbackText(label, textStyle, composer, 0);
        }
    }

    /**
     * One persona of the settings list (ComposeItemContent): its name as a button opening it in the persona editor
     * (onSelect, ActionRunner2 5: PersonaSelectionHandler 2), its description, and a delete button (onEdit,
     * ActionRunner2 6: SettingsActionLambda 8 deletes the persona by id).
     */
    public static void PersonaItem(app.ralbelix.core.model.Persona persona, I2.a onSelect, I2.a onEdit, N.p_2 composer, int changed) {
        K.K1_2.m(onSelect, null, false, null, null, null, label(persona.name), composer, 805306368, 510);
        if (persona.description != null && !persona.description.isEmpty()) {
            K.A4.b(persona.description, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        K.K1_2.m(onEdit, null, false, null, null, null, label(app.ralbelix.creation.CreationKt.getLocalizedString("shell_delete")), composer, 805306368, 510);
    }

    /** The gap between two sections of a list (CallbackLambda 5): a Spacer 16 dp high. */
    public static void Content(int changed, Composer composer) {
        t.c_2.b((standin.compose.ComposerBase) composer, androidx.compose.foundation.layout.c_2.f(Z.n_2.a, 16f));
    }

    /** The memory module (CallbackLambda 6, ButtonContentLambda 14): the memory settings card and its dialog (MemoryModule.kt). */
    public static void memoryScreen(int changed, Composer composer) {
        MemoryModuleKt.MemoryModule((N.p_2) composer);
    }

    /**
     * A lazy column (modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content: LazyListScope builder), e.g. the extensions list (ScreenContentLambda2 4).
     */
    public static void ItemList(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, N.p_2 composer,
            int changed, int defaults) {
        U1.c0_2.i(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }

    /** LazyColumn under the name the memory screens and the preset editor call (same arguments as ItemList). */
    public static void menuContent(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, N.p_2 composer,
            int changed, int defaults) {
        ItemList(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }

    /** LazyColumn under the name the chat drawer's session list calls (PersonaPickerContent; same arguments as ItemList). */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, N.p_2 composer,
            int changed, int defaults) {
        ItemList(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }

    /** One choice of a settings option list (theme mode, tone): its icon, then its label as a radio button. */
    public static void OptionRow(Object icon, String label, boolean selected, I2.a onClick, N.p_2 composer, int changed) {
        K.z1_2.a(icon, null, null, 0L, composer, 0, 12);
        K.h3_2.a(selected, onClick, null, false, null, composer, 0, 28);
        // The label selects too, as the selectable row does.
        guide.ShellUi.button(onClick, label, composer);
    }

    /** One palette of the settings (warm, classic): its label as a radio button, the palette named. */
    public static void PaletteOption(Object palette, String label, boolean selected, I2.a onClick, N.p_2 composer, int changed) {
        K.h3_2.a(selected, onClick, null, false, null, composer, 0, 28);
        // The label selects too, as the selectable row does.
        guide.ShellUi.button(onClick, label, composer);
    }

    /** A button's label content showing text. */
    private static kotlin.jvm.functions.Function2<Object, Object, Object> label(String text) {
        return (c, ch) -> {
            K.A4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (N.p_2) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** GridItemSpan(maxLineSpan): a grid item that fills its whole line (span = { GridItemSpan(maxLineSpan) }). */
    public static long spanOf(grid.ItemSpanScope scope) {
        return grid.ItemSpan.of(scope.getMaxLineSpan());
    }
}
