// Stand-in for androidx.compose.material.ripple.AndroidRippleNode (minified name)
package J;

/**
 * j = the host view, k = its ripple container (made on the first press), f = bounded, n = size (packed), o = radius,
 * h = the colour state (g0.s_2), i = the alpha state (h_2), l = the host view of the current ripple, p = onInvalidate,
 * e = the state layer.
 */
public final class a implements x0.m_2 {
    public Object j;
    public B_2 k;
    public boolean f;
    public long n;
    public int o;
    public N.T0_2 h;
    public N.T0_2 i;
    public N.a0_2 l;
    public Object p;
    public E_2 e;
}
