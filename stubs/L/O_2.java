// Stand-in for a node that hands on its interactions with press positions moved by an offset (minified name)
package L;

/** a = the offset (packed f0.c_2) taken off each press position; b = the moved press per original press. */
public final class O_2 {
    public long a;
    public final k.u_2 b = new k.u_2();
}
