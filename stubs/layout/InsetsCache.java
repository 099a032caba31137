// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.viewMap (readable alias): the per-view insets holders
package layout;

public final class InsetsCache {
    /** View -> its SystemInsets (the stand-in keeps one holder per host view). */
    public static final java.util.WeakHashMap<Object, SystemInsets> CACHE = new java.util.WeakHashMap<>();

    private InsetsCache() {
    }
}
