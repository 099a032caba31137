// Stand-in for androidx.compose.ui.focus.FocusManager (minified name)
package e0;

/** The focus manager: b() = clearFocus() (the stand-in keeps no focus, so an implementation only drops its own). */
public interface o_2 {
    void b();
}
