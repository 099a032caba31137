// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (minified name)
package x0;

/** b() = drawContent(). */
public interface F_2 {
    void b();
}
