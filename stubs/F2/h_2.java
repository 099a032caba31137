// Stand-in for an R8-merged static holder: kotlin.io.path.PathsKt and kotlin.io.CloseableKt members
// (minified name). The Compose members of this holder (i, D, j, c, c0, e0, k0, A0) belong to the
// Compose stand-in and are added beside these; its project members (a, e: the character editor and list screens)
// hand on to the project's code in src (app.character.CharacterScreens).
package F2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import kotlin.io.CloseableKt;
import kotlin.io.path.PathsKt;
import kotlin.text.Charsets;

public final class h_2 {
    private h_2() {}

    /** CloseableKt.closeFinally: closes, adding a close failure to {@code cause} as suppressed. */
    public static void Q(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }

    /** PathsKt.name: the file name of the path ("" when it has none). */
    public static String g0(Path path) { return PathsKt.getName(path); }

    /** PathsKt.listDirectoryEntries(glob); as in Kotlin, an IOException passes unchecked (undeclared). */
    public static List<Path> s0(Path directory, String glob) {
        try {
            return PathsKt.listDirectoryEntries(directory, glob);
        } catch (IOException e) {
            throw h_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    /** PathsKt.readText (UTF-8) */
    public static String w0(Path path) throws IOException { return PathsKt.readText(path, Charsets.UTF_8); }

    /** Offset.round(): the packed IntOffset (x high, y low) of the packed Offset, each coordinate rounded. */
    public static long A0(long offset) {
        int x = Math.round(f0.c_2.d(offset));
        int y = Math.round(f0.c_2.e(offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** IntOffset(x, y): packed x high, y low. */
    public static long i(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** The state-setter accessor the flag lambdas call: state.value = value. */
    public static void D(N.a0_2 state, boolean value) {
        state.setValue(value);
    }

    /** The same setter for the list lambdas (TextFieldAction kind 2). */
    public static void c(N.a0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * The selectable option row (title, selected, onClick, supporting text, composer, changed, defaults; defaults bit 8 =
     * no supporting text): one clickable row showing the title, marked while selected.
     */
    public static void j(String title, boolean selected, Object onClick, String supporting, standin.compose.ComposerBase composer,
            int changed, int defaults) {
        standin.compose.UiNode n = composer.beginUi("option", null);
        n.text = title;
        n.checked = selected;
        n.onClick = onClick;
        if ((defaults & 8) == 0 && supporting != null) n.extra = supporting;
        composer.endUi();
    }

    /** The icon cache field a lazily built icon of this holder is kept in (the caller builds it when null). */
    public static l0.f_2 b;

    /** Material icon getters (Icons.*.X) of this holder: one cached vector each. */
    public static l0.f_2 c0() { return standin.compose.Icons.get("F2.h_2.c0"); }

    public static l0.f_2 e0() { return standin.compose.Icons.get("F2.h_2.e0"); }

    public static l0.f_2 k0() { return standin.compose.Icons.get("F2.h_2.k0"); }

    /** The project's character list screen (restarted by app.character.SettingsActionsLambda): app.character.CharacterScreensKt.characterList. */
    public static void e(app.character.CharacterListViewModel viewModel, kotlin.jvm.functions.Function0 onCreate,
            kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function0 onCreateWithModel, kotlin.jvm.functions.Function1 onEditWithModel,
            kotlin.jvm.functions.Function1 onWorldBookFromCard, Z.n_2 modifier, N.p_2 composer, int changed) {
        app.character.CharacterScreensKt.characterList(viewModel, onCreate, onOpen, onCreateWithModel, onEditWithModel, onWorldBookFromCard,
                modifier, composer, changed);
    }

    /** The project's character editor (restarted by app.character.SheetContentLambda 0): app.character.CharacterScreensKt.characterEditor. */
    public static void a(app.character.CharacterListViewModel viewModel, kotlin.jvm.functions.Function0 onBack, Z.n_2 modifier, boolean isCreate,
            kotlin.jvm.functions.Function1 onSaved, N.p_2 composer, int changed, int defaults) {
        app.character.CharacterScreensKt.characterEditor(viewModel, onBack, modifier, isCreate, onSaved, composer, changed, defaults);
    }
}
