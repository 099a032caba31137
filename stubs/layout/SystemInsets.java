// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (readable alias): the window's system-bar insets
package layout;

/** current(composer): the holder of the host view. The stand-in lays nothing out, so every inset is zero (t.D_2()). */
public final class SystemInsets {
    public final t.D_2 navigationBars = new t.D_2();
    public final t.D_2 statusBars = new t.D_2();
    public final t.D_2 systemBars = new t.D_2();
    public final t.D_2 ime = new t.D_2();

    public static SystemInsets current(standin.compose.ComposerBase composer) {
        Object view = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        synchronized (InsetsCache.CACHE) {
            return InsetsCache.CACHE.computeIfAbsent(view != null ? view : SystemInsets.class, k -> new SystemInsets());
        }
    }
}
