// Stand-in for androidx.compose.ui.layout.Measurable (readable name in a minified package)
package v0;

/** Something measured with packed constraints (setFrame = measure). */
public interface FrameClock {
    Object setFrame(long constraints);
}
