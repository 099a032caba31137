// Stand-in for the platform SoftwareKeyboardController implementation (minified name)
package y0;

/**
 * a() = hide, b() = show. The stand-in has no window, so the keyboard is a flag (visible) that the screen
 * can report; the calls do nothing else.
 */
public class h0_2 implements E0_2 {
    public boolean visible;

    public void a() {
        visible = false;
    }

    public void b() {
        visible = true;
    }
}
