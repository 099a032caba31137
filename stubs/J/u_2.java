// Stand-in for androidx.compose.material.ripple.RippleHostView (minified name)
package J;

/** b = addRipple(press, bounded, size, radius, color, alpha, onInvalidate), d = removeRipple: nothing is drawn. */
public final class u_2 {
    public void b(s.m_2 press, boolean bounded, long size, int radius, long color, float alpha, Object onInvalidateRipple) {
    }

    public void d() {
    }
}
