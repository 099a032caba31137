// Stand-in for androidx.compose.foundation.gestures.DragScope (minified name)
package q;

/** dragBy(pixels) inside a drag; the default scope drops the amount. */
public interface S_2 {
    void a(float pixels);
}
