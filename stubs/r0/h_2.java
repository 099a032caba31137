// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (minified name)
package r0;

public enum h_2 {
    Initial, Main, Final
}
