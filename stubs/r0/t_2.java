// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter (minified name): c = disallowIntercept,
// which RequestDisallowInterceptTouchEvent (app.ralbelix.chat2.ValueChangeHandler kind 1) sets
package r0;

/** The stand-in delivers no touch events, so the flag only records the last request. */
public final class t_2 {
    public boolean c;
}
