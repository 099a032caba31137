// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat's API 35 helper (minified name)
package i1;

public final class a {
    public static void a(android.view.inputmethod.EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
